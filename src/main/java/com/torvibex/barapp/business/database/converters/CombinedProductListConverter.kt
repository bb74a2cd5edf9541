/*
 * Room type converter that stores a list of CombinedProduct as one JSON text column and reads it
 * back, through a single Moshi list adapter built when the converter is created.
 */
package com.torvibex.barapp.business.database.converters

import androidx.room.TypeConverter
import com.torvibex.barapp.business.database.models.CombinedProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class CombinedProductListConverter {
    private var moshi: Moshi = Moshi.Builder().build()
    private var type: ParameterizedType = Types.newParameterizedType(List::class.java, CombinedProduct::class.java)
    private val adapter: JsonAdapter<List<CombinedProduct>> = moshi.adapter(type)

    @TypeConverter
    fun stringToObjectList(data: String?): List<CombinedProduct> {
        // A null column, a blank string or the literal text null all read as an empty list, so
        // callers get a list rather than null.
        if (data == null || data.isNullOrBlank() || data == "null") {
            return emptyList()
        }
        // Malformed JSON makes the adapter throw instead of falling back to an empty list.
        return adapter.fromJson(data)!!
    }

    @TypeConverter
    fun objectListToString(data: List<CombinedProduct>?): String? {
        // A null list is stored as SQL NULL, which reads back as an empty list, so null does not
        // survive a round trip.
        if (data == null) return null
        return adapter.toJson(data)
    }
}
