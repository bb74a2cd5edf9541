/*
 * Shows completed orders in a list that follows the view model's LiveData, and hands each row the
 * host activity as its listener. onAttach runs before onViewCreated, so the listener is already
 * set when rows are first bound. The view model is shared by every destination in the main
 * navigation graph.
 */
package com.torvibex.barapp.presentation.main.fragments.completed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.github.nitrico.lastadapter.LastAdapter
import com.torvibex.barapp.BR
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.utils.asObservable
import com.torvibex.barapp.databinding.FragmentCompletedBinding
import com.torvibex.barapp.databinding.SingleCompletedOrderBinding
import androidx.recyclerview.widget.LinearLayoutManager

class CompletedFragment : Fragment(R.layout.fragment_completed) {

    lateinit var binding: FragmentCompletedBinding
    /**
     * Scoped to main_graph, so other screens in that graph get this same instance and its data.
     */
    private val viewModel by navGraphViewModels<CompletedViewModel>(R.id.main_graph)
    lateinit var listener: CompletedActions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCompletedBinding.bind(view).apply {
            // Lets data-bound expressions in the layout observe LiveData for as long as the view
            // lives.
            lifecycleOwner = viewLifecycleOwner
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.apply {
            completedOrdersRecyclerView.layoutManager = layoutManager
            LastAdapter(viewModel.completedOrders.asObservable(viewLifecycleOwner), BR.item)
                .map<Order, SingleCompletedOrderBinding>(R.layout.single_completed_order) {
                    onBind {
                        // Every bound row gets the same host listener through its binding
                        // variable.
                        it.binding.listener = this@CompletedFragment.listener }
                }.into(completedOrdersRecyclerView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here surfaces a wrong host when the fragment attaches, not later when a row is
        // bound.
        if (context !is CompletedActions)
            throw RuntimeException("$context is not type of CompletedActions")
        listener = context
    }
}
