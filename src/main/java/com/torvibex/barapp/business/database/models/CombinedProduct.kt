/*
 * Holds one product line with a name, price and quantity, read from JSON with defaults for missing
 * keys and passed between components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.torvibex.barapp.business.database.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombinedProduct(
    @Json(name = "name")        val name: String = "" ,
    @Json(name = "price")       val price: Int = 0,
    @Json(name = "quantity")    val quantity: Int = 0
) : Parcelable {

    /**
     * The non-null assertion relies on writeToParcel always writing the non-null name, so a parcel
     * produced by writeToParcel never yields null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CombinedProduct> {
        override fun createFromParcel(parcel: Parcel): CombinedProduct {
            return CombinedProduct(parcel)
        }

        override fun newArray(size: Int): Array<CombinedProduct?> {
            return arrayOfNulls(size)
        }
    }



}
