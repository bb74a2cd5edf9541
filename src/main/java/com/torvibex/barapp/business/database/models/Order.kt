/*
 * Represents an order that is stored as a Room row in the Orders table, decoded from JSON by a
 * Moshi-generated adapter, and passed between Android components as a Parcelable. The display
 * helpers go through grabOrderType, which maps orderTypeText to an enum, so titles, time labels
 * and field visibility depend on that text and not on the numeric orderType. writeToParcel and
 * CREATOR must read and write the fields in the same order, with an int presence flag before each
 * nullable non-string field.
 */
package com.torvibex.barapp.business.database.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvibex.barapp.business.utils.Formatter
import com.torvibex.barapp.business.utils.StableObject
import com.torvibex.barapp.business.utils.StringToIntHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The primary key is stored in the column tvNo while the JSON key is uuid, so a Room query on this
 * key must use tvNo.
 */
@Entity(tableName = "Orders")
@JsonClass(generateAdapter = true)
data class Order(
    @PrimaryKey
    @ColumnInfo(name = "tvNo")
    @Json(name = "uuid")
    val uuid: String = "",
    @Json(name = "order_type")
    val orderType: Int = 0,
    @Json(name = "order_type_text")
    val orderTypeText: String = "Table",
    @Embedded
    @Json(name = "address")
    val address: Address? = null,
    @Json(name = "delivery_time")
    val deliveryTime: String? = null,
    @Json(name = "comments")
    val comments: String? = null,
    @Json(name = "payment_method")
    val paymentMethod: Int? = 0,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "collection_time")
    val collectionTime: String? = null,
    @Json(name = "table_number")
    val tableNumber: String? = null,
    @Json(name = "order_status")
    val orderStatus: Int = 0,
    @Json(name = "food_order_status")
    var foodOrderStatus: Int = 0,
    @Json(name = "status_updated_at")
    val statusUpdatedAt: Long? = null,
    @Json(name = "created_at")
    val createdAt: Int = 0,
    @Json(name = "products")
    val products: List<Product> = listOf()
) : StableObject, StringToIntHelper, Parcelable {
    /**
     * Properties declared in the class body are not part of the data class's equals, hashCode,
     * copy or toString, and they are not written to the parcel, so they reset to their defaults
     * after unparceling.
     */
    @Transient
    override var keyedId: Int = 0

    /**
     * Columns that OrderDao's queries filter and sort on; the server sends none of them.
     */
    var id: Int = 0
    var status: String? = null
    var pos: Int = 0

    /**
     * Orders with equal createdAt values report the same stable id.
     */
    override fun getStableId(): Int {
        return createdAt
    }

    /**
     * Only foodOrderStatus 2 counts as active, and every other value, including the default 0,
     * returns false.
     */
    fun active(): Boolean {
        return foodOrderStatus == 2
    }

    /**
     * For a table order, a null tableNumber is passed to Formatter as an empty string; for
     * collection and delivery orders, a missing name is replaced by a placeholder.
     */
    fun topLevelTitle(): String {
        return when (grabOrderType()) {
            OrderType.Table -> {
                Formatter.tableNumber(this.tableNumber ?: "")
            }
            OrderType.Collection -> {
                (this.name ?: "No name provided")
            }
            OrderType.Delivery -> {
                (this.name ?: "No name provided")
            }
        }
    }

    /**
     * Returns the same text as topLevelTitle for every order type.
     */
    fun bottomLevelTitle(): String {
        return when (grabOrderType()) {
            OrderType.Table -> {
                Formatter.tableNumber(this.tableNumber ?: "")
            }
            OrderType.Collection -> {
                (this.name ?: "No name provided")
            }
            OrderType.Delivery -> {
                (this.name ?: "No name provided")
            }
        }
    }

    /**
     * Table orders format createdAt, while the other types prefix their stored time text, so a
     * collectionTime of 18:30 gives "Collection at 18:30". A missing time gives an empty string.
     */
    fun time(): String {
        return when (grabOrderType()) {
            OrderType.Table -> {
                Formatter.orderAt(this.createdAt)
            }
            OrderType.Collection -> {
                this.collectionTime?.let { "Collection at $it" } ?: ""
            }
            OrderType.Delivery -> {
                this.deliveryTime?.let { "Deliver by $it" } ?: ""
            }
        }
    }

    /**
     * Unlike time, this returns the raw stored text with no prefix; table orders always get an
     * empty string, and the trailing elvis turns a null collection or delivery time into an empty
     * string.
     */
    fun getDisplayTime(): String {
        val orderType = this.grabOrderType()

        return when (orderType) {
            OrderType.Collection -> {
                this.collectionTime
            }
            OrderType.Delivery -> {
                this.deliveryTime
            }
            else -> ""
        } ?: ""
    }

    fun showExtraFields(): Boolean {
        return listOf(OrderType.Collection, OrderType.Delivery).contains(
            this.grabOrderType()
        )
    }

    fun showLocation(): Boolean {
        return this.grabOrderType() == OrderType.Delivery
    }

    /**
     * Comments made only of whitespace count as absent.
     */
    fun showComments(): Boolean {
        return this.comments.isNullOrBlank().not()
    }

    enum class OrderType {
        Table,
        Collection,
        Delivery
    }

    /**
     * The match is exact and case-sensitive, so text such as table or any unknown value falls back
     * to Table.
     */
    fun grabOrderType(): OrderType {
        return when (this.orderTypeText) {
            "Table" -> {
                OrderType.Table
            }
            "Collection" -> {
                OrderType.Collection
            }
            "Delivery" -> {
                OrderType.Delivery
            }
            else -> {
                OrderType.Table
            }
        }
    }

    /**
     * A null paymentMethod, which JSON null or the parcel's absent flag can produce, also reaches
     * the else branch and throws, as does any value other than 0 or 1.
     */
    fun paymentMethod(): PaymentMethod {
        return when (this.paymentMethod) {
            0 -> PaymentMethod.PaidOnApp
            1 -> PaymentMethod.PayAtVenue
            else -> throw Exception("Payment method was in an incorrect state")
        }
    }

    /**
     * Each colour string is parsed into an ARGB int once, when the enum is initialised.
     */
    enum class PaymentMethod(
        val text: String,
        val backgroundColor: Int,
        val textColor: Int
    ) {
        PaidOnApp("Paid on app", Color.parseColor("#19ef87"), Color.parseColor("#09131a")),
        PayAtVenue("Pay at venue", Color.parseColor("#f42c51"), Color.parseColor("#ffffff"))
    }

    override fun describeContents() = 0

    /**
     * Strings are written directly because writeString accepts null. Address, paymentMethod and
     * statusUpdatedAt are preceded by 1 when present and 0 when null. Products are written as a
     * count followed by each product, and CREATOR reads them back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.uuid)
        parcel.writeInt(this.orderType)
        parcel.writeString(this.orderTypeText)
        if (this.address != null) {
            parcel.writeInt(1)
            this.address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.deliveryTime)
        parcel.writeString(this.comments)
        if (this.paymentMethod != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.paymentMethod)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.name)
        parcel.writeString(this.phone)
        parcel.writeString(this.collectionTime)
        parcel.writeString(this.tableNumber)
        parcel.writeInt(this.orderStatus)
        parcel.writeInt(this.foodOrderStatus)
        if (this.statusUpdatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.statusUpdatedAt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(this.createdAt)
        parcel.writeInt(this.products.size)
        for (product in this.products) {
            product.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            // The !! on uuid and orderTypeText holds because writeToParcel writes these non-null
            // properties unconditionally.
            override fun createFromParcel(parcel: Parcel): Order = Order(
                uuid = parcel.readString()!!,
                orderType = parcel.readInt(),
                orderTypeText = parcel.readString()!!,
                address = if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(
                    parcel
                ),
                deliveryTime = parcel.readString(),
                comments = parcel.readString(),
                paymentMethod = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                phone = parcel.readString(),
                collectionTime = parcel.readString(),
                tableNumber = parcel.readString(),
                orderStatus = parcel.readInt(),
                foodOrderStatus = parcel.readInt(),
                statusUpdatedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                createdAt = parcel.readInt(),
                products = let {
                    val result =
                        mutableListOf<Product>()
                    // The loop counts down from the stored size to 1, so it runs exactly that many
                    // times without using the index; a size of 0 yields an empty list.
                    for (i in parcel.readInt() downTo 1) {
                        result.add(Product.CREATOR.createFromParcel(parcel))
                    }
                    result
                }
            )

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
