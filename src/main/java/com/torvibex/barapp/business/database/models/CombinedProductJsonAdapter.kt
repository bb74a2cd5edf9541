/*
 * Converts CombinedProduct values to and from JSON objects with the keys name, price and quantity,
 * using Moshi's String and Int adapters. fromJson accepts the keys in any order and skips unknown
 * ones. It records in a bit mask which fields were present, so the constructor fills in defaults
 * for the rest. toJson writes all three fields in a fixed order. The reflected constructor is
 * looked up once and cached for later calls.
 */
package com.torvibex.barapp.business.database.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CombinedProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CombinedProduct>() {
  /**
   * selectName returns indexes 0, 1 and 2 in this order, and the branches in fromJson depend on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "price", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "price")

  /**
   * Volatile makes a constructor found on one thread visible to other threads; concurrent first
   * calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<CombinedProduct>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CombinedProduct").append(')') }

  override fun fromJson(reader: JsonReader): CombinedProduct {
    var name: String? = null
    var price: Int = 0
    var quantity: Int = 0
    // All bits start set, and each key that is read clears its own bit; for example, reading only
    // "name" leaves -2, so price and quantity take their defaults.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for price throws here instead of becoming 0.
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Always build through the synthetic defaults constructor; mask0 marks which values were read.
    val localConstructor: Constructor<CombinedProduct> = this.constructorRef ?:
        CombinedProduct::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
        Int::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        name,
        price,
        quantity,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CombinedProduct?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }
}
