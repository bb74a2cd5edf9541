/*
 * Converts OnlineOrder to and from JSON by mapping each of its twelve keys by hand. fromJson walks
 * the object key by key and matches each name against a precompiled options table. The index order
 * of that table decides which branch fills which local, and the order is then built from those
 * locals. toJson calls one delegate per property in the same fixed key order. Both directions
 * share the four delegate adapters taken from the Moshi instance at construction.
 */
package com.torvibex.barapp.business.api.orders

import com.torvibex.barapp.business.database.models.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OnlineOrderJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineOrder>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * exact order. Inserting a key shifts every later branch; for example, "created_at" is index 7
     * and is handled by branch 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
        "order_type",
        "order_type_text",
        "name",
        "phone",
        "collection_time",
        "table_number",
        "created_at",
        "last_status_change_date",
        "food_order_status",
        "food_order_status_text",
        "products")

    /**
     * One nullable String adapter serves all five String properties; the last argument only names
     * a property for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null, whereas Moshi's
     * primitive int adapter rejects null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "orderType")

    /**
     * collection_time goes through Moshi's Object adapter, so its value arrives as a Map, List,
     * String, Boolean, null or Double; for example, a JSON 1200 becomes 1200.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "collectionTime")

    /**
     * Types.newParameterizedType keeps Product as the element type, so list items are read by
     * Product's adapter rather than as generic maps.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "products")

    /**
     * The capacity of 33 matches the exact length of the result
     * "GeneratedJsonAdapter(OnlineOrder)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OnlineOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): OnlineOrder {
        // Every local starts null and no property is required, so a missing key yields null. If a
        // key repeats, its last occurrence wins.
        var uuid: String? = null
        var orderType: Int? = null
        var orderTypeText: String? = null
        var name: String? = null
        var phone: String? = null
        var collectionTime: Any? = null
        var tableNumber: String? = null
        var createdAt: Int? = null
        var lastStatusChangeDate: Int? = null
        var foodOrderStatus: Int? = null
        var foodOrderStatusText: String? = null
        var products: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {

            // A known key returns its index in options; an unknown key returns -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed, name and value, so the reader stays aligned for
                    // the next hasNext; extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> uuid = nullableStringAdapter.fromJson(reader)

                1 -> orderType = nullableIntAdapter.fromJson(reader)

                2 -> orderTypeText = nullableStringAdapter.fromJson(reader)

                3 -> name = nullableStringAdapter.fromJson(reader)

                4 -> phone = nullableStringAdapter.fromJson(reader)

                5 -> collectionTime = nullableAnyAdapter.fromJson(reader)

                6 -> tableNumber = nullableStringAdapter.fromJson(reader)

                7 -> createdAt = nullableIntAdapter.fromJson(reader)

                8 -> lastStatusChangeDate = nullableIntAdapter.fromJson(reader)

                9 -> foodOrderStatus = nullableIntAdapter.fromJson(reader)

                10 -> foodOrderStatusText = nullableStringAdapter.fromJson(reader)

                11 -> products = nullableListOfProductAdapter.fromJson(reader)
            }
        }
        // Closing the object here leaves the reader past it, so an enclosing adapter, such as one
        // for a list of orders, can carry on.
        reader.endObject()
        // Arguments are positional in the data class's declared order, so reordering same-typed
        // constructor parameters would silently swap values.
        return OnlineOrder(uuid,
            orderType,
            orderTypeText,
            name,
            phone,
            collectionTime,
            tableNumber,
            createdAt,
            lastStatusChangeDate,
            foodOrderStatus,
            foodOrderStatusText,
            products)
    }

    override fun toJson(writer: JsonWriter, value: OnlineOrder?) {
        // To write a nullable order, wrap this adapter with nullSafe(), which writes null before
        // this check is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options; whether null properties appear or are dropped
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("order_type")
        nullableIntAdapter.toJson(writer, value.orderType)
        writer.name("order_type_text")
        nullableStringAdapter.toJson(writer, value.orderTypeText)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("collection_time")
        nullableAnyAdapter.toJson(writer, value.collectionTime)
        writer.name("table_number")
        nullableStringAdapter.toJson(writer, value.tableNumber)
        writer.name("created_at")
        nullableIntAdapter.toJson(writer, value.createdAt)
        writer.name("last_status_change_date")
        nullableIntAdapter.toJson(writer, value.lastStatusChangeDate)
        writer.name("food_order_status")
        nullableIntAdapter.toJson(writer, value.foodOrderStatus)
        writer.name("food_order_status_text")
        nullableStringAdapter.toJson(writer, value.foodOrderStatusText)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
