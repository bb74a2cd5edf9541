/*
 * Reads and writes PaymentRequiredResponse as a JSON object holding a single client_secret string,
 * and Moshi finds it through the @JsonClass annotation. fromJson requires the key to be present
 * and non-null and ignores all other keys.
 */
package com.torvibex.barapp.business.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentRequiredResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentRequiredResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_secret")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "client_secret")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentRequiredResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentRequiredResponse {
    var client_secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for client_secret and -1 for any other key; if the key repeats, the
      // last value wins.
      when (reader.selectName(options)) {
        0 -> client_secret = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("client_secret", "client_secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} this throws missingProperty; for {"client_secret":null} the unexpectedNull check
    // above fires first.
    return PaymentRequiredResponse(
        client_secret = client_secret ?: throw Util.missingProperty("client_secret", "client_secret",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentRequiredResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_secret")
    stringAdapter.toJson(writer, value.client_secret)
    writer.endObject()
  }
}
