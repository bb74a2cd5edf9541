/*
 * Converts UnprocessableEntityResponse to and from a JSON object with "errors" and "message" keys,
 * delegating each value to an adapter obtained from Moshi. fromJson matches keys by index against
 * the options list, skips unknown keys, and requires both keys to be present and non-null. toJson
 * always writes both keys in a fixed order and rejects a null response.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UnprocessableEntityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnprocessableEntityResponse>() {

    /**
     * selectName returns the position in this list, so 0 means "errors" and 1 means "message";
     * reordering it would break the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
        "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String {
        val builder = StringBuilder(49)
        builder.append("GeneratedJsonAdapter(").append("UnprocessableEntityResponse").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): UnprocessableEntityResponse {
        var errors: Map<String, Any>? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws here rather than leaving the field
                // unset.
                0 -> errors = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                    "errors", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises missingProperty instead of
        // building a partial response.
        return UnprocessableEntityResponse(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnprocessableEntityResponse?) {
        // Callers needing nulls must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        mapOfStringAnyAdapter.toJson(writer, value.errors)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
