/*
 * Moshi adapter for UnauthorizedResponse. fromJson reads one object, keeps only the "message"
 * field and skips every other name, and it throws if that field is missing or null. toJson writes
 * the same one-field object back.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnauthorizedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthorizedResponse>() {
    /**
     * selectName returns 0 for "message" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    override fun fromJson(reader: JsonReader): UnauthorizedResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "message" appears twice, the later value wins, and a JSON null throws instead
                // of being stored.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "message", such as {}, throws here after the whole object has been
        // read.
        return UnauthorizedResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnauthorizedResponse?) {
        if (value == null) {
            // Null values are refused here; callers need the nullSafe wrapper to write them.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("UnauthorizedResponse")
        append(')')
    }
}
