// Stand-in for the LastAdapter library (not served by Maven Central): written here from the
// app's callers, with only the members they use.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the list and the binding of its layout.
 */
class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
