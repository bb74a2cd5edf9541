package com.torvibex.barapp.business.api

class UnprocessableEntityException(
    val response: UnprocessableEntityResponse? = null
) : BaseThrowable() {
    /**
     * Never null: without a response body this is an empty string, so fromException takes its
     * message branch.
     */
    override val message: String
        get() = response?.message ?: ""
}
