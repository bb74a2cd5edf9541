/*
 * Supplies the StableId long stableId by widening the Int from getStableId.
 */
package com.torvibex.barapp.business.utils

import com.github.nitrico.lastadapter.StableId

interface StableObject : StableId {
    fun getStableId(): Int
    override val stableId: Long
        get() = getStableId().toLong()
}
