package com.ralrobex.scanlibrary.bean

/**
 * The recognition service's access token.
 */
data class DiscernTokenBean(val access_token: String?)
