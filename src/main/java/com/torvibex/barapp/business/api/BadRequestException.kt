/*
 * Carries a parsed error body as a throwable whose message is its error text, or empty when there
 * is no response.
 */
package com.torvibex.barapp.business.api

class BadRequestException(var response: BadRequestResponse? = null): BaseThrowable() {
    override val message: String
        get() = response?.error ?: ""
}
