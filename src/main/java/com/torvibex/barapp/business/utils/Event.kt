/*
 * Wraps a value so LiveData observers act on it once. The first read of contentIfNotHandled
 * returns it and marks it handled, later reads give null, and peekContent always returns it.
 * setupDialog shows each dialog event once.
 */
package com.torvibex.barapp.business.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write


    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

fun MutableLiveData<Event<Dialog>>.show(dialog: Dialog) {
    this.value = Event(dialog)
}

fun MutableLiveData<Event<Unit>>.triggerEvent() {
    this.value = Event(Unit)
}

fun Fragment.setupDialog(
    viewModel: SetupDialog
) {
   // Bound to viewLifecycleOwner, so this must run once the fragment's view exists.
   viewModel.dialogEvent.observe(viewLifecycleOwner, Observer {
       it.contentIfNotHandled?.apply {

           MaterialAlertDialogBuilder(requireContext())
               .setTitle(title)
               .setMessage(message)
               .setPositiveButton("Ok") { dialog, _ ->
                   dialog.dismiss()
               }
               .show()
       }
   })
}
