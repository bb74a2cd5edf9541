/*
 * Converts a Venue.Address to and from a JSON object whose only known key is "coordinates",
 * handing that key's value to the Coordinates adapter taken from the shared Moshi instance.
 */
package com.torvibex.barapp.business.database.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Venue_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Venue.Address>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

  private val nullableCoordinatesAdapter: JsonAdapter<Venue.Address.Coordinates?> = moshi.adapter(Venue.Address.Coordinates::class.java, emptySet(), "coordinates")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Venue.Address").append(')')
    }

  override fun fromJson(reader: JsonReader): Venue.Address {
    // A missing key leaves coordinates null, and a key given twice keeps the last value read.
    var coordinates: Venue.Address.Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options or -1, and an unknown key must have both its
      // name and value skipped so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> coordinates = nullableCoordinatesAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return Venue.Address(
        coordinates = coordinates
    )
  }

  override fun toJson(writer: JsonWriter, value: Venue.Address?) {
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("coordinates")
    nullableCoordinatesAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }
}
