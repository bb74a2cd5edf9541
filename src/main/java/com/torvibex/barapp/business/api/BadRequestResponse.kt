/*
 * Holds the error text of a failed request body, with a Moshi-generated JSON adapter.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadRequestResponse(
    val error: String
)
