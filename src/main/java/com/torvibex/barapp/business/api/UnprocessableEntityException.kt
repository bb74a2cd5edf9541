package com.torvibex.barapp.business.api

class UnprocessableEntityException(
    val response: UnprocessableEntityResponse? = null
) : BaseThrowable() {
    /**
     * Null without a response body, so fromException gives its generic fallback text.
     */
    override val message: String?
        get() = response?.message
}
