/*
 * Reads and writes a Venue as a JSON object with snake_case keys. Only slug is required. Every
 * other field is nullable, so a missing or null key just leaves that property null, and the
 * constructor is called directly with named arguments. Nested Address values go through an adapter
 * taken from the same Moshi instance.
 */
package com.torvibex.barapp.business.database.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VenueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Venue>() {
    /**
     * The index order here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name",
        "subtitle", "table_orders", "collection_orders", "images", "address")

    /**
     * This non-null adapter is used only for slug, while name and subtitle use the nullable
     * adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "slug")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tableOrders")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "images")

    private val nullableAddressAdapter: JsonAdapter<Venue.Address?> =
        moshi.adapter(Venue.Address::class.java, emptySet(), "address")

    /**
     * The capacity of 27 is the exact length of the result: 21 characters of
     * "GeneratedJsonAdapter(", plus 5 for "Venue", plus 1 for ')'.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Venue").append(')')
    }

    override fun fromJson(reader: JsonReader): Venue {
        var slug: String? = null
        var name: String? = null
        var subtitle: String? = null
        var tableOrders: Boolean? = null
        var collectionOrders: Boolean? = null
        var images: List<String>? = null
        var address: Venue.Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for slug fails here, whereas a slug key that never appears
                // fails only after the loop.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("slug", "slug", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> tableOrders = nullableBooleanAdapter.fromJson(reader)
                4 -> collectionOrders = nullableBooleanAdapter.fromJson(reader)
                5 -> images = nullableListOfStringAdapter.fromJson(reader)
                6 -> address = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // slug can still be null at this point only if its key never appeared, and in that case
        // missingProperty throws.
        return Venue(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            name = name,
            subtitle = subtitle,
            tableOrders = tableOrders,
            collectionOrders = collectionOrders,
            images = images,
            address = address
        )
    }

    /**
     * Rejects a null Venue. Otherwise it writes all seven keys in a fixed order, passing null
     * fields to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: Venue?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("table_orders")
        nullableBooleanAdapter.toJson(writer, value.tableOrders)
        writer.name("collection_orders")
        nullableBooleanAdapter.toJson(writer, value.collectionOrders)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
