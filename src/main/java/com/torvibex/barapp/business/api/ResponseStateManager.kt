/*
 * Combines state objects with the handler, sending both callbacks to the handler's no-op defaults.
 */
package com.torvibex.barapp.business.api

interface ResponseStateManager : ResponseStateObjects, ResponseStateHandler {
    override fun complete(key: String) = super<ResponseStateHandler>.complete(key)
    override fun failure(key: String, title: String, message: String) = super<ResponseStateHandler>.failure(key, title, message)
}
