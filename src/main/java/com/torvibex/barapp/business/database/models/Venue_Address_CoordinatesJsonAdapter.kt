/*
 * Reads and writes Venue.Address.Coordinates as a JSON object with "latitude" and "longitude",
 * both held as nullable strings through one String adapter from Moshi. Keys may arrive in any
 * order, and unknown keys are skipped.
 */
package com.torvibex.barapp.business.database.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Venue_Address_CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Venue.Address.Coordinates>()
    {
        private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "latitude")

        override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("Venue.Address.Coordinates").append(')') }

        override fun fromJson(reader: JsonReader): Venue.Address.Coordinates {
            // Either key may be absent, leaving that field null, so a Coordinates can come back
            // with no position at all.
            var latitude: String? = null
            var longitude: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> latitude = nullableStringAdapter.fromJson(reader)
                    1 -> longitude = nullableStringAdapter.fromJson(reader)
                    -1 -> { reader.skipName(); reader.skipValue() }
                }
            }
            reader.endObject()
            return Venue.Address.Coordinates(
                latitude = latitude,
                longitude = longitude
            )
        }

        override fun toJson(writer: JsonWriter, value: Venue.Address.Coordinates?) {
            // Only a null object as a whole is rejected; null latitude or longitude values still
            // go through the String adapter.
            value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            // Both names are written on every call, always latitude first, then longitude.
            writer.name("latitude")
            nullableStringAdapter.toJson(writer, value.latitude)
            writer.name("longitude")
            nullableStringAdapter.toJson(writer, value.longitude)
            writer.endObject()
        }
    }
