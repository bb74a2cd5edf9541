/*
 * Wraps one private SharedPreferences file, named by mSessionStorage and opened through context,
 * with typed setters and getters. Every write goes through an editor and apply(), so changes show
 * in memory at once and are saved to disk in the background.
 */
package com.torvibex.barapp.business.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Session Helper Object that provide an easy access to session storage
 * with required functions to interact easily with session level data
 */
interface SessionHelper {
    val context: Context
    val mSessionStorage: String

    fun resetValues() {
        // Create a reference to sharedPreference
        val sharedPref = context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Clear all values from preference manager
        editor.clear()
        editor.apply()
    }

    fun remove(token: String) {
        val sharedPref = context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.remove(token)
        editor.apply()
    }


    fun set(key: String, value: Int?) = getEditor(key, value) {
        // The !! only runs on a non-null value, because getEditor calls this lambda only in that
        // case.
        it.putInt(key, value!!)
    }

    fun set(key: String, value: Long) = getEditor(key, value) {
        it.putLong(key, value)
    }

    fun set(key: String, value: String?) = getEditor(key, value) {
        it.putString(key, value!!)
    }

    fun set(key: String, value: Boolean) = getEditor(key, value) {
        it.putBoolean(key, value)
    }

    /**
     * A null value removes the key instead of writing it. For example, set("token", null as
     * String?) deletes "token", so getString("token") then returns null. The remove called here is
     * the editor's, not this interface's.
     */
    private fun getEditor(key: String, value: Any?, addition: (SharedPreferences.Editor) -> Unit): Unit = context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE).edit().run {
        value?.let {
            addition.invoke(this)
        } ?: remove(key)
        apply()
    }

    fun getInt(key: String): Int? {
        // An absent key yields -1, not null, even though the return type is nullable.
        return context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE).getInt(key, -1)
    }

    fun getLong(key: String): Long {
        return context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE).getLong(key, -1L)
    }

    fun getString(key: String): String? {
        return context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE).getString(key, null)
    }

    /**
     * An absent key reads as false.
     */
    fun getBoolean(key: String): Boolean {
        val sharedPref = context.getSharedPreferences(mSessionStorage, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(key, false)
    }
}
