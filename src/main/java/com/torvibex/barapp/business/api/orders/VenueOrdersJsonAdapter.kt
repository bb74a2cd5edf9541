/*
 * Converts between VenueOrders and a JSON object holding "upcoming" and "completed" order lists,
 * using Moshi. fromJson matches keys by their position in a fixed options table and hands each
 * list to one shared list-of-Order adapter. It records which keys appeared in a bitmask, then
 * builds the object through VenueOrders' defaults-aware constructor, found by reflection once and
 * cached. toJson writes both keys in a fixed order.
 */
package com.torvibex.barapp.business.api.orders

import com.torvibex.barapp.business.database.models.Order
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VenueOrdersJsonAdapter(moshi: Moshi) : JsonAdapter<VenueOrders>() {
    /**
     * selectName returns 0 for "upcoming", 1 for "completed" and -1 for any other key, so the
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upcoming", "completed")

    /**
     * A single adapter serves both fields, because both have the same List<Order> type.
     */
    private val listOfOrderAdapter: JsonAdapter<List<Order>> =
        moshi.adapter<List<Order>>(Types.newParameterizedType(List::class.java, Order::class.java),
            emptySet(), "upcoming")

    /**
     * Volatile makes a cached constructor visible across threads; if two threads race, each just
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VenueOrders>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("VenueOrders").append(')') }

    override fun fromJson(reader: JsonReader): VenueOrders {
        var upcoming: List<Order>? = null
        var completed: List<Order>? = null
        // Every bit set means every field takes its default in VenueOrders; a bit is cleared once
        // its key is read, so only "completed" present leaves -1 and 0x2.inv() = -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws here, while a missing key leaves the variable
                    // null and its bit set, so the default is used instead.
                    upcoming = this.listOfOrderAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("upcoming", "upcoming",
                                reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    completed = this.listOfOrderAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("completed", "completed",
                                reader)

                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {

                    // Unknown keys are consumed with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With both keys present the mask ends as -4, so no defaults apply; the trailing marker
        // slot is passed as null.
        val localConstructor: Constructor<VenueOrders> = this.constructorRef ?:
        VenueOrders::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(upcoming, completed, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: VenueOrders?) {
        // The value must not be null; nullable writes need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, even for empty lists.
        writer.beginObject()
        writer.name("upcoming")
        this.listOfOrderAdapter.toJson(writer, value.upcoming)

        writer.name("completed")
        this.listOfOrderAdapter.toJson(writer, value.completed)

        writer.endObject()
    }
}
