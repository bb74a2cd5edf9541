/*
 * Shows the venues from the shared VenuesViewModel in a RecyclerView and passes row taps to the
 * host. onAttach runs first and stores the host as the listener. onViewCreated then gives the
 * listener to the layout binding and to each row's click handler.
 */
package com.torvibex.barapp.presentation.main.fragments.venues

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.torvibex.barapp.BR
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.business.utils.attach
import com.torvibex.barapp.databinding.FragmentVenuesBinding
import com.torvibex.barapp.databinding.SingleVenueBinding

class VenuesFragment : Fragment(R.layout.fragment_venues) {
    private lateinit var binding: FragmentVenuesBinding
    /**
     * Scoped to the main_graph back stack entry, so fragments in that graph share one instance for
     * as long as the graph stays on the back stack.
     */
    private val viewModel: VenuesViewModel by navGraphViewModels(R.id.main_graph)
    private lateinit var listener: VenuesActions
    private var venues = ObservableArrayList<Venue>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVenuesBinding.bind(view).apply {
            setListener(this@VenuesFragment.listener)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        attach(viewModel.venues, venues)
        binding.venuesRecyclerView.apply {
            this.layoutManager = layoutManager
            // The adapter reads venues, not the LiveData, and sets each Venue as the item variable
            // of a single_venue row binding.
            LastAdapter(venues, BR.item)
                .map<Venue, SingleVenueBinding>(R.layout.single_venue) {
                    onClick {
                        // A row whose item is null ignores the click.
                        it.binding.item?.let { venue ->
                            listener.openVenueMenu(venue)
                        }
                    }
                }
                .into(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement VenuesActions fails here, before onViewCreated reads the
        // lateinit listener.
        if (context !is VenuesActions) throw RuntimeException("$context is not type of VenuesActions")
        listener = context
    }

}
