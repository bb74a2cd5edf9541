/*
 * Parcelable address model that Moshi maps from snake_case JSON keys; every field is optional and
 * defaults to null.
 */
package com.torvibex.barapp.business.database.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "address_line_1")
    val addressLine1: String? = null,
    @Json(name = "address_line_2")
    val addressLine2: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null
) : Parcelable {
    val fullAddress: String
        get() = listOfNotNull(addressLine1, city, postalCode).joinToString()
}
