/*
 * Holds five read-only text fields plus a nested BaikeInfo of three strings, all Serializable.
 */
package com.ralrobex.scanlibrary.bean

import java.io.Serializable

data class DiscernInfoBean(
    val score: String,
    val name: String,
    val root: String,
    val keyword: String,
    val baike_info: BaikeInfo
) : Serializable {
    /**
     * This type must also be Serializable, or serializing the outer object throws
     * NotSerializableException on this field.
     */
    data class BaikeInfo(
        val baike_url: String,
        val image_url: String,
        val description: String
    ) : Serializable
}
