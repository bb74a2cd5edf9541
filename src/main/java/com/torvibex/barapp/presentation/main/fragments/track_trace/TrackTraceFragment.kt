/*
 * Shows a list of contacts held by a view model that is shared across the main navigation graph,
 * and passes a tapped row's uuid to the host's editContact. The host context must implement
 * TrackTraceActions. onAttach stores it before onViewCreated binds it into the layout.
 */
package com.torvibex.barapp.presentation.main.fragments.track_trace

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.torvibex.barapp.BR
import com.torvibex.barapp.R
import com.torvibex.barapp.databinding.FragmentTrackTraceBinding
import com.torvibex.barapp.databinding.SingleContactViewBinding

class TrackTraceFragment : Fragment(R.layout.fragment_track_trace) {

    private lateinit var listener: TrackTraceActions

    /**
     * The view model is scoped to the main_graph back stack entry, so other fragments in that
     * graph get the same instance and the same contact list.
     */
    private val viewModel by navGraphViewModels<TrackTraceViewModel>(R.id.main_graph)

    private lateinit var binding: FragmentTrackTraceBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTrackTraceBinding.bind(view)
        binding.apply {
            listener = this@TrackTraceFragment.listener
            viewModel = this@TrackTraceFragment.viewModel

            val linearLayoutManager = LinearLayoutManager(requireContext())
            contactsRecyclerView.apply {
                layoutManager = linearLayoutManager
                // Each Contact is bound to the row layout's item variable, and the adapter reads
                // from the observable list that the view model owns.
                LastAdapter(this@TrackTraceFragment.viewModel.contacts, BR.item, true)
                    .map<Contact, SingleContactViewBinding>(R.layout.single_contact_view) {
                        onClick {
                            // A row with no item or no uuid still calls editContact, passing an
                            // empty string.
                            val uuid = it.binding.item?.uuid ?: ""
                            this@TrackTraceFragment.listener.editContact(uuid)
                        }
                    }.into(this)
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TrackTraceActions) {
            listener = context
        } else {
            throw RuntimeException("$context is not type of TrackTraceActions")
        }
    }

}
