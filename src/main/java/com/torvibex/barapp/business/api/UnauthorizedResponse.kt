/*
 * Error body with one required message, read by its generated adapter.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnauthorizedResponse(
    val message: String
)
