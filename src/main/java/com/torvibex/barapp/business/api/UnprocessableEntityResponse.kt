/*
 * Error body with a required message and a map of untyped errors.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnprocessableEntityResponse(
        val errors: Map<String, Any>,
        val message: String
)
