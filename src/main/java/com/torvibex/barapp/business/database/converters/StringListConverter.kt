/*
 * Room converter that saves a List of String as a JSON array string and parses it back with a
 * Moshi list adapter.
 */
package com.torvibex.barapp.business.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class StringListConverter {
    private var moshi: Moshi = Moshi.Builder().build()
    private var type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
    private val adapter: JsonAdapter<List<String>> = moshi.adapter(type)

    @TypeConverter
    fun stringToObjectList(data: String?): List<String> {
        // Missing, blank or null column values become an empty list.
        if (data == null || data.isNullOrBlank() || data == "null") {
            return emptyList()
        }
        return adapter.fromJson(data)!!
    }

    @TypeConverter
    fun objectListToString(data: List<String>): String {
        return adapter.toJson(data)

    }
}
