/*
 * Gives each string a random Int the first time it is asked for, then returns that same Int for it
 * afterward.
 */
package com.torvibex.barapp.business.utils

import java.util.LinkedHashMap
import java.util.Random

class StringToIntMapper {
    private val maps: MutableMap<String, Int> = LinkedHashMap()
    private val random = Random()
    fun grab(unique: String): Int {
        val value = maps[unique]
        if (value != null && maps.containsKey(unique)) {
            return value
        }
        // The recursive call then finds this stored value and returns it.
        maps[unique] = random.nextInt()
        return grab(unique)
    }
}
