/*
 * Holds one online order as read from JSON, with @Json mapping each property to its snake_case
 * key. Every property is nullable, and OnlineOrderJsonAdapter leaves any absent key as null.
 * collection_time is typed Any?, so its value keeps whatever generic shape Moshi's Object adapter
 * builds for it.
 */
package com.torvibex.barapp.business.api.orders

import com.torvibex.barapp.business.database.models.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineOrder(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "order_type") val orderType: Int?,
    @Json(name = "order_type_text") val orderTypeText: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "collection_time") val collectionTime: Any?,
    @Json(name = "table_number") val tableNumber: String?,
    @Json(name = "created_at") val createdAt: Int?,
    @Json(name = "last_status_change_date") val lastStatusChangeDate: Int?,
    @Json(name = "food_order_status") val foodOrderStatus: Int?,
    @Json(name = "food_order_status_text") val foodOrderStatusText: String?,
    @Json(name = "products") val products: List<Product>?
)
