@file:JvmName("ObservableViewModelKt")

package com.torvibex.barapp.business.utils

import androidx.lifecycle.MutableLiveData

/**
 * Uses setValue, so it must be called on the main thread.
 */
fun start(liveData: MutableLiveData<Boolean>) {
    liveData.value = true
}

fun stop(liveData: MutableLiveData<Boolean>) {
    liveData.value = false
}
