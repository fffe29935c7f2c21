package com.ralrobex.scanlibrary.bean

/**
 * A currency or image-processing result: the currency's name and details, the image sent and the
 * processed image.
 */
data class CurrencyInfoBean(
    val currencyName: String,
    val hasdetail: Int,
    val currencyCode: String,
    val currencyDenomination: String,
    val year: String,
    val description: String,
    val region: String,
    val image: String,
    val image_processed: String = ""
)
