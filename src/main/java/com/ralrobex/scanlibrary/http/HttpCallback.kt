package com.ralrobex.scanlibrary.http

/**
 * A recognition request's answer: the reply's body, or the failure's code and cause. Called off
 * the main thread.
 */
interface HttpCallback {
    fun onSuccess(result: String?)

    fun onFailure(code: Int, e: Throwable?)
}
