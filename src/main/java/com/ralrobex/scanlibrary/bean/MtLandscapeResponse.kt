package com.ralrobex.scanlibrary.bean

/**
 * The image service's reply to a landscape request; nothing reads its fields.
 */
class MtLandscapeResponse
