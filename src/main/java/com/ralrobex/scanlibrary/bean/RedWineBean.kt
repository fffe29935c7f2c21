/*
 * Immutable wine record whose equals, hashCode and copy compare all eight properties.
 */
package com.ralrobex.scanlibrary.bean

/**
 * Every property is non-null, so each must be supplied on construction.
 */
data class RedWineBean(
        /**
         * 是否存在详细信息
         */
        val hasdetail: Int,
        //酒着色
        val classifyByColor: String,
        val subRegionCn: String,
        val wineNameCn: String,
        val color: String,
        val wineryCn: String,
        val regionCn: String,
        val description: String
)
