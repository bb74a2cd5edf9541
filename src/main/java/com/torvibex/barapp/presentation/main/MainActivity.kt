/*
 * Sets up the main screen's data binding and bottom navigation, and carries out the actions of the
 * venues, orders, completed and track-and-trace screens. startNewOrder and uploadContacts go
 * through presenter, which receives the interface's own default behaviour as a callback.
 * openVenueMenu stores the venue's slug and name in the injected Session before delegating. The
 * loading flag lives in MainViewModel, which the layout reads through the binding, so it outlasts
 * recreation of the activity. graphViewModel fetches view models scoped to the main_graph back
 * stack entry.
 */
package com.torvibex.barapp.presentation.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R
import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.databinding.ActivityMainBinding
import com.torvibex.barapp.presentation.BaseActivity
import com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions
import com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions
import com.torvibex.barapp.presentation.main.fragments.tables.TablesViewModel
import com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceActions
import com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceViewModel
import com.torvibex.barapp.presentation.main.fragments.venues.VenuesActions
import org.koin.android.ext.android.inject

/**
 * Hosts main_graph and carries out the screens' actions, through MainPresenter where the server
 * is involved. The overlay of activity_main shows while a presenter call is processing.
 */
class MainActivity : BaseActivity(), VenuesActions, OrdersActions, CompletedActions, TrackTraceActions {

    /**
     * Public so that fragments can reach it through the activity, as InfoFragment does to complete
     * an order.
     */
    val presenter = MainPresenter(this)
    private val viewModel: MainViewModel by viewModels()
    private val session: Session by inject()
    private lateinit var binding: ActivityMainBinding

    /**
     * Resolved on every access. It works only after setContentView in onCreate has created the
     * main_fragment host; before that the cast fails.
     */
    override val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.main_fragment) as NavHostFragment).navController

    override var loading: Boolean
        get() = viewModel.loading
        set(value) {
            viewModel.loading = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Without a lifecycle owner, the binding does not follow LiveData changes in viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.bottomNavigationView.setupWithNavController(navController)
    }

    override fun openVenueMenu(venue: Venue) {
        // The session is updated first, so it already holds the chosen venue when the default
        // action runs.
        session.selectedVenue = venue.slug
        session.selectedVenueName = venue.name
        super.openVenueMenu(venue)
    }

    override fun startNewOrder(order: Order) {
        // super<OrdersActions> calls the interface default. Calling startNewOrder here instead
        // would re-enter this override and the presenter again.
        presenter.startNewOrder(order) { super<OrdersActions>.startNewOrder(order) }
    }

    override fun uploadContacts() {
        // Contacts are read when the action runs, from the TrackTraceViewModel scoped to
        // main_graph.
        val contacts = graphViewModel<TrackTraceViewModel>().contacts
        presenter.trackTrace(contacts) { super<TrackTraceActions>.uploadContacts() }
    }

    /**
     * Reloads the bookings of the tables screen, whose view model main_graph holds.
     */
    fun updateTables() {
        graphViewModel<TablesViewModel>().sync()
    }

    /**
     * Room may not be touched on the main thread, so the presenter clears it on IO.
     */
    override fun logout() {
        // The session is cleared before navigating, so the login screen starts without a token or
        // a selected venue.
        session.resetValues()
        presenter.clearDatabase()
        navController.navigate(MainGraphDirections.actionGlobalLoginFragment())
    }

    /**
     * Reified T lets callers name the view model by type alone. getBackStackEntry throws if
     * main_graph has no entry on the back stack.
     */
    private inline fun <reified T : ViewModel> graphViewModel(): T =
        ViewModelProvider(navController.getBackStackEntry(R.id.main_graph)).get(T::class.java)
}
