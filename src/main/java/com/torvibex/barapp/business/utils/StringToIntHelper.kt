/*
 * Uses the mutable keyedId as the stable id, so reassigning it changes stableId.
 */
package com.torvibex.barapp.business.utils

interface StringToIntHelper : StableObject {
    var keyedId: Int
    override fun getStableId(): Int = keyedId
}
