/*
 * Body of a 402 response, read and written by PaymentRequiredResponseJsonAdapter.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequiredResponse(val client_secret: String)
