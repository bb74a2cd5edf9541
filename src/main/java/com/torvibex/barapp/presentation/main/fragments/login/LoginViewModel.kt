/*
 * Holds the login form fields, passes them to LoginService and reports the outcome as events: one
 * LiveData for each venue outcome and one for error dialogs. Each is backed by a private mutable
 * copy, so only this class posts to them.
 */
package com.torvibex.barapp.presentation.main.fragments.login

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.api.Response
import com.torvibex.barapp.business.api.login.LoginService
import com.torvibex.barapp.business.utils.Dialog
import com.torvibex.barapp.business.utils.Event
import com.torvibex.barapp.business.utils.ObservableViewModel
import com.torvibex.barapp.business.utils.SetupDialog
import com.torvibex.barapp.business.utils.show
import com.torvibex.barapp.business.utils.triggerEvent
import org.koin.core.inject

class LoginViewModel : ObservableViewModel(), SetupDialog {
    private val loginService by inject<LoginService>()

    @Bindable
    var username = ""

    @Bindable
    var password = ""

    private val _multipleVenuesEvent = MutableLiveData<Event<Unit>>()
    val multipleVenuesEvent: LiveData<Event<Unit>> = _multipleVenuesEvent

    private val _singleVenueEvent = MutableLiveData<Event<Unit>>()
    val singleVenueEvent: LiveData<Event<Unit>> = _singleVenueEvent

    private val _dialogEvent = MutableLiveData<Event<Dialog>>()
    override val dialogEvent: LiveData<Event<Dialog>> = _dialogEvent

    fun login() {
        withLoading {
            val response = loginService.login(username, password)
            (response as? Response.Success.Data)?.data?.let {
                val result = it as LoginService.LoginResult
                if (result.hasMultipleVenues) _multipleVenuesEvent.triggerEvent()
                else _singleVenueEvent.triggerEvent()
            } ?: (response as? Response.Error)?.let {
                _dialogEvent.show(Dialog(
                        title = it.title ?: "Something went wrong",
                        message = it.message))
            }
        }
    }
}
