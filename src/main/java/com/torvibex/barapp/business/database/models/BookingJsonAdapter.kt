/*
 * Converts Booking to and from JSON with Moshi, mapping snake_case names onto the constructor
 * parameters. fromJson streams the object once, keeps each recognised field in a local variable
 * and builds the Booking only after endObject. toJson writes all ten names in declaration order.
 * Reading depends on the index order of options, and the typed delegate adapters are fetched from
 * the Moshi instance once, at construction, and shared by both directions.
 */
package com.torvibex.barapp.business.database.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Booking>() {

    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match branches 0 to 9 in fromJson. Reordering the names without the branches stores values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "time",
            "table", "customer_name", "guests", "status_text", "status",
            "amount_redeemed", "redeemed_at", "remaining_balance")

    /**
     * Built for the primitive int type because id is the only non-null field; the nullable number
     * adapters use boxed types so that JSON null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * Shared by all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "time")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "guests")

    /**
     * Shared by amount_redeemed and remaining_balance.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amountRedeemed")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "redeemedAt")

    override fun toString(): String = "GeneratedJsonAdapter(Booking)"

    /**
     * Every local starts as null so an absent key can be told apart from a present one; if a key
     * is repeated, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Booking {
        var id: Int? = null
        var time: String? = null
        var table: String? = null
        var customer_name: String? = null
        var guests: Int? = null
        var status_text: String? = null
        var status: Int? = null
        var amount_redeemed: Double? = null
        var redeemed_at: Long? = null
        var remaining_balance: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id fails here with unexpectedNull, which is a different error from
                // the missingProperty raised when the key never appears.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> time = nullableStringAdapter.fromJson(reader)
                2 -> table = nullableStringAdapter.fromJson(reader)
                3 -> customer_name = nullableStringAdapter.fromJson(reader)
                4 -> guests = nullableIntAdapter.fromJson(reader)
                5 -> status_text = nullableStringAdapter.fromJson(reader)
                6 -> status = nullableIntAdapter.fromJson(reader)
                7 -> amount_redeemed = nullableDoubleAdapter.fromJson(reader)
                8 -> redeemed_at = nullableLongAdapter.fromJson(reader)
                9 -> remaining_balance = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is required; every other property stays null when its key is absent, so {"id":7}
        // gives a Booking with id 7 and nine null properties.
        return Booking(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                time = time,
                table = table,
                customerName = customer_name,
                guests = guests,
                statusText = status_text,
                status = status,
                amountRedeemed = amount_redeemed,
                redeemedAt = redeemed_at,
                remainingBalance = remaining_balance
        )
    }

    /**
     * The Booking itself may not be null; its nullable properties are handed to the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: Booking?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // These names are written explicitly and do not depend on options, but they must match the
        // @Json names for fromJson to read the output back.
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("time")
        nullableStringAdapter.toJson(writer, value.time)

        writer.name("table")
        nullableStringAdapter.toJson(writer, value.table)

        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value.customerName)

        writer.name("guests")
        nullableIntAdapter.toJson(writer, value.guests)

        writer.name("status_text")
        nullableStringAdapter.toJson(writer, value.statusText)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)

        writer.name("amount_redeemed")
        nullableDoubleAdapter.toJson(writer, value.amountRedeemed)

        writer.name("redeemed_at")
        nullableLongAdapter.toJson(writer, value.redeemedAt)

        writer.name("remaining_balance")
        nullableDoubleAdapter.toJson(writer, value.remainingBalance)
        writer.endObject()
    }
}
