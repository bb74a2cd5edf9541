/*
 * Searches bookings by a search term and publishes the result list and a refreshing flag for the
 * UI. Changes to the term go through debounce, whose action is refresh. refresh asks
 * BookingService for matches and stores them in the SavedStateHandle under SearchedBooking, which
 * is what feeds searchedBookings.
 */
package com.torvibex.barapp.presentation.main.fragments.tables

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvibex.barapp.business.api.booking.BookingService
import com.torvibex.barapp.business.database.models.Booking
import com.torvibex.barapp.business.utils.Event
import com.torvibex.barapp.business.utils.ObservableViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TablesViewModel(private val savedStateHandle: SavedStateHandle) : ObservableViewModel() {
	/**
	 * Resolved through Koin on first use, not when the view model is built.
	 */
	private val bookingService by lazy { getKoin().get<BookingService>() }

	private val debounce = Debounce(300) { refresh() }

	init {
		sync()
	}

	@Bindable
	var searchTerm = ""
		set(value) {
			field = value
			// Each edit goes through debounce rather than calling refresh directly.
			debounce.attempt()
		}

	val searchedBookings: MutableLiveData<List<Booking>> =
		savedStateHandle.getLiveData<List<Booking>>(SearchedBooking)

	private val _changeRefreshingEvent = MutableLiveData<Event<Boolean>>()
	val changeRefreshingEvent: LiveData<Event<Boolean>> = _changeRefreshingEvent

	companion object{
		const val SearchedBooking = "searched_bookings"
	}

	private fun refresh() {
		launch {
			_changeRefreshingEvent.postValue(Event(true))
			try {
				val tables = bookingService.search(searchTerm)

				// SavedStateHandle.set updates its LiveData with setValue, which must run on the
				// main thread.
				withContext(Dispatchers.Main) {
					savedStateHandle.set(SearchedBooking, tables)
					_changeRefreshingEvent.postValue(Event(false))
				}
			} catch (e: Exception) {
				e.printStackTrace()
				// The refreshing flag is cleared on failure too, so an error does not leave it at
				// true.
				_changeRefreshingEvent.postValue(Event(false))
			}
		}
	}

	fun sync() {
		debounce.force()
	}
}
