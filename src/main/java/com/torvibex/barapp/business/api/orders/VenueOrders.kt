package com.torvibex.barapp.business.api.orders

import com.torvibex.barapp.business.database.models.Order
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of the venue orders endpoint, split into upcoming and completed orders.
 */
@JsonClass(generateAdapter = true)
data class VenueOrders(
    @Json(name = "upcoming") val upcoming: List<Order> = listOf(),
    @Json(name = "completed") val completed: List<Order> = listOf()
)
