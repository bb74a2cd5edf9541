/*
 * Backs a booking-actions screen by turning the status of one booking into the texts and flags
 * that the layout shows, and by sending a status change to the booking service. `booking` must be
 * assigned before any getter or `update()` runs. `update()` runs in the view model's coroutine
 * scope. On success it fires a tables-refresh event and then a back event. On error it posts a
 * dialog event instead.
 */
package com.torvibex.barapp.presentation.main.fragments.booking_actions

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvibex.barapp.business.api.Response
import com.torvibex.barapp.business.api.booking.BookingService
import com.torvibex.barapp.business.database.models.Booking
import com.torvibex.barapp.business.utils.Dialog
import com.torvibex.barapp.business.utils.Event
import com.torvibex.barapp.business.utils.Formatter
import com.torvibex.barapp.business.utils.ObservableViewModel
import com.torvibex.barapp.business.utils.SetupDialog
import com.torvibex.barapp.business.utils.show
import com.torvibex.barapp.business.utils.triggerEvent
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class BookingActionsViewModel : ObservableViewModel(), SetupDialog, KoinComponent {

    /**
     * Reading this before it is assigned throws, because it is lateinit.
     */
    lateinit var booking: Booking

    private val bookingService: BookingService by inject()

    private val _backEvent = MutableLiveData<Event<Unit>>()
    val backEvent: LiveData<Event<Unit>> = _backEvent

    private val _updateTablesEvent = MutableLiveData<Event<Unit>>()
    val updateTablesEvent: LiveData<Event<Unit>> = _updateTablesEvent

    private val _dialogEvent = MutableLiveData<Event<Dialog>>()
    override val dialogEvent: LiveData<Event<Dialog>> = _dialogEvent

    val statusText: String
        get() {
            return when (booking.status()) {
                Booking.Status.NotArrived -> {
                    "Update the status of this table booking to Arrived"
                }
                Booking.Status.Arrived -> {
                    "Update the status of this table booking to Left"
                }
                Booking.Status.Left -> {
                    "This table has left"
                }
            }
        }

    val redeemedText: String
    @Bindable
    get() {
            val status = booking.status()
            val redeemedAt = booking.redeemedAt
            val redeemedAmount = booking.amountRedeemed ?: 0.0

            // The redemption line appears only for an Arrived booking with a redemption time. A
            // Left booking that has `redeemedAt` set still gets the remaining-balance text, and a
            // null balance shows as 0.0.
            return if (redeemedAt == null || status != Booking.Status.Arrived) {
                "${Formatter.formatPrice(booking.remainingBalance ?: 0.0)} Remaining Balance"
            } else {
                "Redeemed ${Formatter.formatPrice(redeemedAmount)} Balance At ${booking.formattedRedeemedAt()}"
            }
        }

    val tableName
        get() = booking.table ?: ""

    val actionStatus
        get() = when (booking.status()) {
            Booking.Status.NotArrived -> "Have Arrived"
            Booking.Status.Arrived -> "Have Left"
            // This yields an empty string for Left, so `updateButtonText` would end in a trailing
            // space. `shouldShowUpdateButton` hides the button in that case.
            Booking.Status.Left -> ""
        }

    val updateButtonText
        get() = "Table $tableName $actionStatus"

    val shouldShowUpdateButton
        get() = booking.status() != Booking.Status.Left

    val backButtonText
    get() = when (booking.status()) {
        Booking.Status.Left -> "Close"
        else -> "Continue Serving"
    }

    fun update() {
        viewModelScope.launch {
            when (val response = bookingService.updateStatus(booking)) {
                is Response.Success -> {
                    // The refresh event is fired before the back event, so tables are told to
                    // update before the screen closes.
                    _updateTablesEvent.triggerEvent()
                    _backEvent.triggerEvent()
                }
                is Response.Error -> _dialogEvent.show(
                    Dialog(
                        title = response.title ?: "Issue updating this Table",
                        message = response.message
                    )
                )
            }
        }
    }

    /**
     * Closes the screen without calling the service, so the status stays the same.
     */
    fun cancel() {
        _backEvent.triggerEvent()
    }

}
