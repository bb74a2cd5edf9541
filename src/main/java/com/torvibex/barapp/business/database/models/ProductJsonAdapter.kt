/*
 * Converts a Product to and from a JSON object with snake_case keys. Reading fills local variables
 * and clears one bit of a mask for each key it sees. It then builds the Product through its
 * defaults constructor, so keys that are absent take the class's declared default values. That
 * constructor is looked up on the first read and cached for later reads. Writing always emits all
 * six keys in a fixed order.
 */
package com.torvibex.barapp.business.database.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * The order of these keys matters: selectName returns an index into this list, and the
     * branches in fromJson are numbered to match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "price_paid_per_item", "quantity", "total_paid", "combined_products")

    /**
     * This one Int adapter serves both id and quantity, and the Float adapter below serves both
     * pricePaidPerItem and totalPaid.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "pricePaidPerItem")

    private val nullableListOfCombinedProductAdapter:
            JsonAdapter<List<CombinedProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CombinedProduct::class.java), emptySet(), "combinedProducts")

    @Volatile
    private var constructorRef: Constructor<Product>? = null

    /**
     * The capacity of 29 is the exact length of the result: 21 characters of
     * "GeneratedJsonAdapter(", plus 7 for "Product", plus 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }

    override fun fromJson(reader: JsonReader): Product {
        var id: Int = 0
        var name: String? = null
        var pricePaidPerItem: Float = 0.0f
        var quantity: Int = 0
        var totalPaid: Float = 0.0f
        var combinedProducts: List<CombinedProduct>? = null
        // A set bit i means constructor parameter i is still absent. Starting at -1 (all bits set)
        // means every parameter takes its default unless its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0 to record that id was given. A JSON null for id throws here
                    // instead of falling back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pricePaidPerItem = floatAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pricePaidPerItem", "price_paid_per_item", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalPaid = floatAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalPaid", "total_paid", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike the other fields, a JSON null is accepted and stored here. It still
                    // clears bit 5, so an explicit null overrides any default.
                    combinedProducts = nullableListOfCombinedProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Product> =
                this.constructorRef ?:
                Product::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Float::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if the input has only "id" and "name", mask0 ends as 0xfffffffc. Bits 2 to 5
        // stay set, so those four parameters take their declared defaults, and the 0 and null
        // locals passed for them are ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id, name, pricePaidPerItem, quantity, totalPaid, combinedProducts, mask0,
            null
        )
    }

    /**
     * Rejects a null Product. Otherwise it writes every key in the same order as the options list,
     * including combined_products when that list is null.
     */
    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price_paid_per_item")
        floatAdapter.toJson(writer, value.pricePaidPerItem)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("total_paid")
        floatAdapter.toJson(writer, value.totalPaid)
        writer.name("combined_products")
        nullableListOfCombinedProductAdapter.toJson(writer, value.combinedProducts)
        writer.endObject()
    }
}
