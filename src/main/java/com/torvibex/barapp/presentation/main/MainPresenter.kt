/*
 * Routes the main activity's actions to injected services. Login, starting and completing orders,
 * and contact tracking report progress through the activity's stateObserver and hand their
 * completion callbacks to the services. Order sync and database clearing run in coroutines. After
 * sync returns, its callback is run on the main thread.
 */
package com.torvibex.barapp.presentation.main

import com.torvibex.barapp.business.api.login.LoginService
import com.torvibex.barapp.business.api.orders.OrderService
import com.torvibex.barapp.business.api.venue.VenueService
import com.torvibex.barapp.business.database.BarDatabase
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.utils.BasePresenter
import com.torvibex.barapp.presentation.main.fragments.track_trace.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject

class MainPresenter(
    private val activity: MainActivity
) : BasePresenter() {

    /**
     * Koin resolves each dependency lazily on first access, so nothing is looked up until a method
     * uses it.
     */
    private val database: BarDatabase by inject()
    private val loginService: LoginService by inject()
    internal val orderService: OrderService by inject()
    private val venueService: VenueService by inject()

    fun clearDatabase() {
        launch {
            database.clearAllTables()
        }
    }

    fun login(username: String, password: String) {
        loginService.login(username, password, activity.stateObserver)
    }

    fun syncOrders(completed: () -> Unit = {}) {
        launch {
            orderService.sync()
            // Switches to the main thread so the callback can touch views, whichever dispatcher
            // ran the sync.
            withContext(Dispatchers.Main) {
                completed()
            }
        }
    }

    fun startNewOrder(order: Order, completed: () -> Unit) {
        orderService.startNewOrder(order, activity.stateObserver, completed)
    }

    fun completeOrder(order: Order, completed: () -> Unit) {
        orderService.completeOrder(order, activity.stateObserver, completed)
    }

    //-------- TrackTrace --------//

    fun trackTrace(contacts: List<Contact>, completed: () -> Unit) {
        venueService.trackTrace(contacts, activity.stateObserver, completed)
    }
}
