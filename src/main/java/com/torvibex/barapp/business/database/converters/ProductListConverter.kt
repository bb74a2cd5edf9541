/*
 * Lets Room keep a List of Product in one text column by converting it to and from a JSON array
 * with one Moshi adapter.
 */
package com.torvibex.barapp.business.database.converters

import androidx.room.TypeConverter
import com.torvibex.barapp.business.database.models.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ProductListConverter {
    private var moshi: Moshi = Moshi.Builder().build()
    private var type: ParameterizedType = Types.newParameterizedType(List::class.java, Product::class.java)
    private val adapter: JsonAdapter<List<Product>> = moshi.adapter(type)

    @TypeConverter
    fun stringToObjectList(data: String?): List<Product> {
        // Null, blank and the text null are treated alike and give an empty list.
        if (data == null || data.isNullOrBlank() || data == "null") {
            return emptyList()
        }
        // Any other text must parse as a JSON array of Product objects, or the adapter throws.
        return adapter.fromJson(data)!!
    }

    @TypeConverter
    fun objectListToString(data: List<Product>?): String? {
        // Null stays null in the column and reads back as an empty list.
        if (data == null) return null
        return adapter.toJson(data)
    }
}
