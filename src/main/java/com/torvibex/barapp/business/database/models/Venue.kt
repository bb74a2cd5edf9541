/*
 * Represents one venue both as a Room row keyed by slug and as a Moshi JSON model. The nested
 * Address, and the Coordinates inside it, are embedded so their columns sit in the same table row.
 */
package com.torvibex.barapp.business.database.models

import com.torvibex.barapp.business.utils.StableObject
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Venue(
    @PrimaryKey @Json(name = "slug") val slug: String,
    @Json(name = "name") val name: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "table_orders") val tableOrders: Boolean?,
    @Json(name = "collection_orders") val collectionOrders: Boolean?,
    @Json(name = "images") val images: List<String>?,
    @Embedded @Json(name = "address") val address: Address?
) : StableObject {
    /**
     * The id is the length of the joined text, where a null field prints as "null". For example,
     * name "Bar", slug "bar" and a null subtitle give "Bar.bar.null", which yields 12.
     */
    override fun getStableId(): Int = "$name.$slug.$subtitle".length

    @JsonClass(generateAdapter = true)
    data class Address(
        @Embedded @Json(name = "coordinates") val coordinates: Coordinates?
    ) {
        @JsonClass(generateAdapter = true)
        data class Coordinates(
            @Json(name = "latitude") val latitude: String?,
            @Json(name = "longitude") val longitude: String?
        )
    }
}
