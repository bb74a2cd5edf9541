/*
 * Shows the signed-in venue's orders in a list split into an "Active Orders" section and a "New
 * Orders" section. The host activity must implement OrdersActions; it is captured in onAttach and
 * passed to the screen binding and to each order row. Order lists from viewModel.allOrders are
 * regrouped with title separators and written to viewModel.result. That LiveData is mirrored into
 * the local result list, which LastAdapter renders. Opening the view and swipe-to-refresh both
 * trigger viewModel.sync().
 */
package com.torvibex.barapp.presentation.main.fragments.orders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.torvibex.barapp.BR
import com.torvibex.barapp.R
import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.business.utils.StableObject
import com.torvibex.barapp.business.utils.StringToIntHelper
import com.torvibex.barapp.business.utils.StringToIntMapper
import com.torvibex.barapp.business.utils.attach
import com.torvibex.barapp.databinding.FragmentOrdersBinding
import com.torvibex.barapp.databinding.SingleOrderBinding
import org.koin.android.ext.android.inject

class OrdersFragment : Fragment(R.layout.fragment_orders) {

    /**
     * Assigned in onAttach, which runs before onViewCreated reads it, so the lateinit is set by
     * the time it is bound.
     */
    private lateinit var listener: OrdersActions
    private lateinit var binding: FragmentOrdersBinding
    private val session: Session by inject()
    /**
     * Scoped to the main_graph navigation graph, so other destinations in that graph get the same
     * instance.
     */
    private val viewModel: OrdersViewModel by navGraphViewModels(R.id.main_graph)
    private val venues = ObservableArrayList<Venue>()
    private val result = ObservableArrayList<StableObject>()
    private val mapper = StringToIntMapper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOrdersBinding.bind(view).apply {
            setListener(this@OrdersFragment.listener)
            setViewModel(this@OrdersFragment.viewModel)
        }

        viewModel.sync()

        viewLifecycleOwner.apply {
            // The callback gets the venue count and refreshes hasMultipleVenues; only with more
            // than one venue is the title prefixed with the selected venue's name.
            attach(viewModel.venues, venues) { count ->
                viewModel.notifyPropertyChanged(BR.hasMultipleVenues)
                if (count > 1) {
                    binding.orderTitleTextView.text = "${session.selectedVenueName} - Orders"
                }
            }
            // Mirrors viewModel.result, which the allOrders observer below writes, into the list
            // the adapter displays.
            attach(viewModel.result, result)
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        val recyclerView = binding.ordersRecyclerView.apply {
            layoutManager = linearLayoutManager
        }

        val orderBinding = Type<SingleOrderBinding>(R.layout.single_order).apply {
            onBind {
                it.binding.setListener(listener)
            }
        }

        LastAdapter(result, BR.item)
            .map<TitleSeparator>(R.layout.single_title_separator)
            .map<Order>(orderBinding)
            .into(recyclerView)


        binding.ordersSwipeRefreshLayout.setOnRefreshListener {
            viewModel.sync()
        }

        // Orders with statuses [2, 0, 2] become: Active separator, both status-2 orders, New
        // separator, then the status-0 order.
        viewModel.allOrders.observe(viewLifecycleOwner, Observer { orders ->

            val data = arrayListOf<StableObject>()
            val ongoingOrders = orders.filter { it.foodOrderStatus == 2 }
            // Both separators are added even when their section is empty.
            data.add(TitleSeparator("Active Orders", -23))
            if (ongoingOrders.isNotEmpty()) {
                // The mapper is a fragment field, so each emission reuses the same instance to
                // derive keyedId from the uuid.
                ongoingOrders.forEach { it.keyedId = mapper.grab(it.uuid) }
                data.addAll(ongoingOrders)
            }
            val olderOrders = orders.filter { it.foodOrderStatus != 2 }
            data.add(TitleSeparator("New Orders", -24))
            if (olderOrders.isNotEmpty()) {
                olderOrders.forEach { it.keyedId = mapper.grab(it.uuid) }
                data.addAll(olderOrders)
            }

            viewModel.result.value = data
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host lacks OrdersActions, since the listener is required for both
        // bindings.
        if (context !is OrdersActions) {
            throw RuntimeException("$context is not type of OrdersActions")
        }
        listener = context
    }

    /**
     * A header row that carries its own fixed keyedId instead of one derived from a uuid.
     */
    data class TitleSeparator(val title: String, override var keyedId: Int) : StringToIntHelper
}
