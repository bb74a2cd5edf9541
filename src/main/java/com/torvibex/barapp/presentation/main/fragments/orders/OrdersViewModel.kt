/*
 * Exposes venues and orders from the local DAOs as LiveData and starts a remote order sync, with a
 * refreshing flag that data binding can observe. The DAOs and the service come from Koin
 * injection.
 */
package com.torvibex.barapp.presentation.main.fragments.orders

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvibex.barapp.BR
import com.torvibex.barapp.business.api.orders.OrderService
import com.torvibex.barapp.business.database.dao.OrderDao
import com.torvibex.barapp.business.database.dao.VenueDao
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.business.utils.ObservableViewModel
import com.torvibex.barapp.business.utils.StableObject
import kotlinx.coroutines.launch
import org.koin.core.inject

class OrdersViewModel : ObservableViewModel() {
  private val venuesDao by inject<VenueDao>()
  private val ordersDao by inject<OrderDao>()
  private val orderService by inject<OrderService>()

  val venues: LiveData<List<Venue>> = venuesDao.venues()
  val allOrders: LiveData<List<Order>> = ordersDao.allOrders()

  /**
   * Read again on each access from the venues LiveData's current value; null before loading counts
   * as empty, so one venue gives false and two give true.
   */
  val hasMultipleVenues
    @Bindable
    get() = venues.value.orEmpty().count() > 1

  @Bindable
  var refreshing = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.refreshing)
    }

  val result = MutableLiveData<List<StableObject>>()

  fun sync() {
    // Runs in viewModelScope, so the coroutine is cancelled with the ViewModel. The flag is true
    // only while orderService.sync() is suspended.
    viewModelScope.launch {
      refreshing = true
      orderService.sync()
      refreshing = false
    }
  }
}
