// Stand-in for the LastAdapter library (not served by Maven Central): written here from the
// app's callers, with only the members they use.
package com.github.nitrico.lastadapter

/**
 * An item with an id that stays the same while the item is shown.
 */
interface StableId {
    val stableId: Long
}
