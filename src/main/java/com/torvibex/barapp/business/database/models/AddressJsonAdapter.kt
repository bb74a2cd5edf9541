/*
 * Moshi adapter that reads and writes Address as a JSON object with snake_case keys. fromJson
 * collects each field into a local and clears one mask bit per key it sees. It then calls the
 * Kotlin defaults constructor of Address, so that any field left unseen takes its default value.
 * That constructor is found by reflection on first use and cached. toJson writes the five fields
 * in declaration order.
 */
package com.torvibex.barapp.business.database.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Keep
class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * selectName returns the index of a key in this list, 0 to 4, or -1 for any other key, and the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_line_1",
        "address_line_2",
        "city",
        "state",
        "postal_code")

    /**
     * One nullable String adapter serves all five fields; the last argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addressLine1")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }

    override fun fromJson(reader: JsonReader): Address {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        // All bits start set, and bit i stays set while field i is absent, which tells the
        // constructor to use that parameter's default; if only city (index 2) is read, the mask
        // ends as 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reuses the cached constructor, or looks up the one taking the five Strings, the int mask
        // and the marker, and stores it for later calls.
        val localConstructor: Constructor<Address> = this.constructorRef ?:
        Address::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter, which the defaults constructor only needs
        // for its signature.
        return localConstructor.newInstance(
            addressLine1,
            addressLine2,
            city,
            state,
            postalCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always in the same key order, whichever keys the parsed JSON held.
        writer.beginObject()
        writer.name("address_line_1")
        nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("address_line_2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }
}
