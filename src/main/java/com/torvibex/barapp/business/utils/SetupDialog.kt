/*
 * Exposes a LiveData of Event-wrapped Dialog values for observers to consume.
 */
package com.torvibex.barapp.business.utils

import androidx.lifecycle.LiveData

interface SetupDialog {
    val dialogEvent: LiveData<Event<Dialog>>
}
