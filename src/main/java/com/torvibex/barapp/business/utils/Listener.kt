/*
 * Stores the given context, cast to T, as listener; an exception while casting is rethrown as a
 * RuntimeException that names the context.
 */
package com.torvibex.barapp.business.utils

import android.content.Context

interface Listener<T> {

    var listener : T?

    fun onAttachListener(context : Context) {
        try {
            listener = context as T
        } catch (e : Exception) {
            throw RuntimeException("$context is not attached to Lifecycle")
        }
    }

}
