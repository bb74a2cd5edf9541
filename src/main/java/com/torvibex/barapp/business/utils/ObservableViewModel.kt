package com.torvibex.barapp.business.utils

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

/**
 * Coroutines launched on this scope itself run on Dispatchers.IO under job.
 */
open class ObservableViewModel : ViewModel(), Observable, KoinComponent, CoroutineScope {

    val job = Job()
    /**
     * Cancelling job stops every coroutine launched through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * One-shot flag that the next stopWaiting call consumes.
     */
    private var forceSkipWaitingStop = false
    private val callbacks = PropertyChangeRegistry()
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    fun notifyChange() {
        // Field id 0 tells data binding that every property changed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the property
     * that changes should be marked with [Bindable] to generate a field in
     * `BR` to be used as `fieldId`.
     *
     * @param fieldId The generated `BR` id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    private val _waiting = MutableLiveData(false)
    val waiting: LiveData<Boolean> = _waiting
    fun startWaiting() = start(_waiting)
    fun stopWaiting() {
        // After continueWaitingOnce, this call only clears the flag and waiting stays true.
        if (forceSkipWaitingStop) {
            forceSkipWaitingStop = false
            return
        }

        stop(_waiting)
    }

    fun withLoading(completed : suspend () -> Unit) {
        // Uses viewModelScope, not this class's IO scope, so the LiveData writes happen on the
        // main thread.
        viewModelScope.launch {
            startWaiting()
            completed()
            stopWaiting()
        }
    }

    /**
     * Makes the next call to stopWaiting be skipped once, so the waiting state stays active
     */
    fun continueWaitingOnce() {
        forceSkipWaitingStop = true
    }
}

/**
 * Uses setValue, so it must be called on the main thread.
 */
fun start(liveData: MutableLiveData<Boolean>) {
    liveData.value = true
}

fun stop(liveData: MutableLiveData<Boolean>) {
    liveData.value = false
}
