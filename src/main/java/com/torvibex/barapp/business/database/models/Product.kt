/*
 * Models a purchased item decoded from JSON by a Moshi-generated adapter, whose properties map to
 * the @Json keys, and adds display helpers for count, name and price. It also implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order. Nested combined products are written and read through CombinedProduct's own parcel
 * methods.
 */
package com.torvibex.barapp.business.database.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "price_paid_per_item")
    val pricePaidPerItem: Float = 0f,
    @Json(name = "quantity")
    val quantity: Int = 0,
    @Json(name = "total_paid")
    val totalPaid: Float = 0f,
    @Json(name = "combined_products")
    val combinedProducts: List<CombinedProduct>? = listOf()
) : Parcelable {

    fun readableCount(): String {
        return "${quantity}x"
    }

    fun readableName(): String {
        // Only the first combined product is shown, and a null or empty list yields the name
        // alone.
        return if (combinedProducts?.firstOrNull() != null) {
            "$name & ${combinedProducts?.firstOrNull()?.name}"
        } else {
            name
        }
    }

    fun readablePrice(): String {
        // A default DecimalFormat follows the device locale, so grouping and decimal separators
        // vary by locale.
        val formatter = DecimalFormat()
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        // The price is computed as a Float and divided by 100, e.g. 250 per item times 3 gives
        // 750, then 7.5, which is shown as "£7.50".
        val price = pricePaidPerItem * quantity / 100
        return "£${formatter.format(price)}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeFloat(pricePaidPerItem)
        parcel.writeInt(quantity)
        parcel.writeFloat(totalPaid)
        // Presence flag, then size and each item
        if (combinedProducts != null) {
            parcel.writeInt(1)
            parcel.writeInt(combinedProducts.size)
            for (product in combinedProducts) {
                product.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val id = parcel.readInt()
            // The non-null assertion relies on writeToParcel always writing name, which is
            // non-nullable.
            val name = parcel.readString()!!
            val pricePaidPerItem = parcel.readFloat()
            val quantity = parcel.readInt()
            val totalPaid = parcel.readFloat()
            // A zero flag restores null, so null stays distinct from an empty list after the round
            // trip.
            val combinedProducts = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<CombinedProduct>(size)
                repeat(size) {
                    list.add(CombinedProduct.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return Product(id, name, pricePaidPerItem, quantity, totalPaid, combinedProducts)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
