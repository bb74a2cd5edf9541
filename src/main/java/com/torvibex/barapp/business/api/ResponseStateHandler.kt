/*
 * Callbacks for finished or failed requests, both defaulting to no-ops.
 */
package com.torvibex.barapp.business.api

interface ResponseStateHandler {
    fun complete(key: String) {}
    fun failure(key: String, title: String, message: String) {}
}
