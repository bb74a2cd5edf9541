/*
 * Converts LoginResponses.Login to and from JSON through Moshi, using String and Int adapters
 * fetched once in the constructor. fromJson walks one object, matching keys by index against
 * options; toJson writes the four keys in a fixed order and rejects a null value.
 */
package com.torvibex.barapp.business.api.login

import com.torvibex.barapp.business.api.login.LoginResponses.Login
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponses_LoginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Login>() {
  /**
   * Indices 0 to 3 here are the cases in fromJson's when, so this order must stay in step with
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_type", "expires_in",
      "access_token", "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tokenType")

  /**
   * javaObjectType requests the boxed Integer so that a JSON null can become a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LoginResponses.Login").append(')')
    }

  override fun fromJson(reader: JsonReader): Login {
    var tokenType: String? = null
    var expiresIn: Int? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key outside options, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> tokenType = nullableStringAdapter.fromJson(reader)
        1 -> expiresIn = nullableIntAdapter.fromJson(reader)
        2 -> accessToken = nullableStringAdapter.fromJson(reader)
        3 -> refreshToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their field null, so an empty object yields a Login with
    // every field null.
    return Login(
      tokenType = tokenType,
      expiresIn = expiresIn,
      accessToken = accessToken,
      refreshToken = refreshToken
    )
  }

  override fun toJson(writer: JsonWriter, value: Login?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value.tokenType)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value.expiresIn)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
