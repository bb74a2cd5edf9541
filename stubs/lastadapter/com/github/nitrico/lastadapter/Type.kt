// Stand-in for the LastAdapter library (not served by Maven Central): written here from the
// app's callers, with only the members they use.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

/**
 * How one kind of item is shown: its row layout and what runs when a row binds or is clicked.
 */
open class Type<B : ViewDataBinding>(val layout: Int) {
    internal var bind: ((Holder<B>) -> Unit)? = null
    internal var click: ((Holder<B>) -> Unit)? = null

    fun onBind(action: (Holder<B>) -> Unit) = apply { bind = action }

    fun onClick(action: (Holder<B>) -> Unit) = apply { click = action }
}
