/*
 * Reacts to ResponseState values posted to stateObserver, keeping the loading flag in step and
 * routing completed or failed states to complete, failure or a simple alert dialog. The observer
 * is registered in onCreate, so states are handled only when subclasses call super.onCreate.
 */
package com.torvibex.barapp.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.business.api.ResponseStateManager

open class BaseActivity : AppCompatActivity(),
    ResponseStateManager {

    override var loading: Boolean = false
    override val stateObserver = MutableLiveData<ResponseState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stateObserver.observe(this) {

            val key = it.key
            val title = it.title
            val msg = it.message

            when (it) {
                ResponseState.Completed -> {
                    loading = false
                    if (key.isNotBlank())
                        complete(key)

                    // A dialog appears only when both title and message are non-blank, and never
                    // once the activity is finishing.
                    if (title.isNotBlank() && msg.isNotBlank()) {
                        if (!isFinishing) {
                            dialogBuilder(title, msg).show()
                        }
                    }
                    // Resetting to Idle means an observer that attaches later, which LiveData
                    // hands the latest value, does not see Completed again; postValue delivers it
                    // after this callback returns.
                    stateObserver.postValue(ResponseState.Idle)
                }

                ResponseState.Failed -> {
                    loading = false
                    // With a key, failure handling and any message are left to failure(). Without
                    // one, the dialog is shown directly, unless the activity is finishing.
                    if (key.isNotBlank())
                        failure(key, title, msg)
                    else if (!isFinishing)
                        dialogBuilder(title, msg).show()
                }

                ResponseState.Processing -> {
                    loading = true
                }

                ResponseState.Idle -> {
                    loading = false
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the builder unshown, so callers may add more before show; its Ok button only
     * dismisses.
     */
    fun dialogBuilder(title: String, message: String): MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }
}
