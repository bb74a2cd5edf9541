/*
 * Shows the searched bookings in a list bound to a view model shared across the main navigation
 * graph, and syncs that model whenever the screen starts or the user swipes to refresh. Tapping a
 * row hands its booking to the booking actions screen through the generated directions. The
 * refresh indicator is driven by the model's refreshing events, not by the swipe itself.
 */
package com.torvibex.barapp.presentation.main.fragments.tables

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.torvibex.barapp.BR
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Booking
import com.torvibex.barapp.business.utils.EventObserver
import com.torvibex.barapp.business.utils.asObservable
import com.torvibex.barapp.databinding.FragmentTablesBinding
import com.torvibex.barapp.databinding.SingleBookingBinding

class TablesFragment : Fragment(R.layout.fragment_tables) {

    lateinit var binding: FragmentTablesBinding

    /**
     * Scoped to the main graph, so fragments in that graph share one instance while the graph
     * stays on the back stack.
     */
    private val viewModel by navGraphViewModels<TablesViewModel>(R.id.main_graph)

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the booking actions screen.
        viewModel.sync()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefreshing()

        binding = FragmentTablesBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Setup orders recycler view's layout and adapter.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.tableOrdersRecyclerView.apply {
            layoutManager = linearLayoutManager
            val list: List<Any> = viewModel.searchedBookings.asObservable(viewLifecycleOwner)
            LastAdapter(list, BR.item)
                .map<Booking, SingleBookingBinding>(R.layout.single_booking) {
                    onClick {
                        // Rows whose binding has no item ignore the click.
                        val booking = it.binding.item ?: return@onClick
                        val direction = TablesFragmentDirections.actionTablesFragmentToBookingActionsFragment(booking)
                        binding.tableOrdersRecyclerView.findNavController().navigate(direction)
                    }
                }
                .into(this)
        }

        binding.tablesSwipeRefreshLayout.setOnRefreshListener {
            viewModel.sync()
        }
    }

    /**
     * Keeps the swipe refresh indicator in sync with the view model's refreshing events.
     */
    private fun setupRefreshing() {
        viewModel.changeRefreshingEvent.observe(viewLifecycleOwner, EventObserver { isRefreshing ->
            binding.tablesSwipeRefreshLayout.isRefreshing = isRefreshing
        })
    }
}
