/*
 * Shows a form that either creates a contact or edits an existing one, depending on whether the
 * navigation argument carries a contact id. The form values live in a local AddContactViewModel
 * bound to the layout. The contact list is a TrackTraceViewModel scoped to the main navigation
 * graph, so changes made here are seen by other screens in that graph. The fragment registers
 * itself as the binding's listener. Each successful save or delete ends with back(), which calls
 * the host activity captured in onAttach.
 */
package com.torvibex.barapp.presentation.main.fragments.add_contact

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.torvibex.barapp.R
import com.torvibex.barapp.databinding.FragmentAddContactBinding
import com.torvibex.barapp.presentation.main.fragments.track_trace.Contact
import com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceViewModel
import java.util.UUID

class AddContactFragment: Fragment(R.layout.fragment_add_contact), AddContactActions {
    /**
     * Created directly with the fragment, so the form state lasts exactly as long as this fragment
     * instance.
     */
    private val viewModel = AddContactViewModel()
    private val args: AddContactFragmentArgs by navArgs()
    private val trackTraceViewModel: TrackTraceViewModel by navGraphViewModels(R.id.main_graph)
    private lateinit var listener: BackHandler
    private lateinit var binding: FragmentAddContactBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time means listener is always set before back() can run.
        if (context is BackHandler) {
            listener = context
        } else {
            throw RuntimeException("$context is not type of BackHandler")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before binding, so the form fields are already filled when viewModel is assigned at
        // 45.
        loadPreviousContactIfAvailable()
        binding = FragmentAddContactBinding.bind(view)
        binding.listener = this
        binding.viewModel = viewModel
    }

    private fun loadPreviousContactIfAvailable() {
        val uuid = args.contactUuid

        if (uuid == null) return

        // A non-null id means edit mode, and the delete button is shown even if no contact
        // matches.
        viewModel.canShowDelete = true

        trackTraceViewModel.contacts.find {
            it.uuid == uuid
        }?.let {
            viewModel.name = it.name
            viewModel.email = it.email
            viewModel.phone = it.phone
        }
    }

    /**
     * Editing writes the form into the existing object. A new entry gets a random UUID. If the id
     * matches no contact, nothing changes and the screen stays open.
     */
    override fun save() {
        val uuid = args.contactUuid
        if (uuid != null) {
            val contact = trackTraceViewModel.contacts.find { it.uuid == uuid }
            if (contact != null) {
                val index = trackTraceViewModel.contacts.indexOf(contact)
                contact.name = viewModel.name
                contact.email = viewModel.email
                contact.phone = viewModel.phone

                // The fields were already changed in place; this writes the same object back at
                // its own position.
                trackTraceViewModel.contacts[index] = contact
                back()
            }
        } else {
            val newContact =
                Contact(UUID.randomUUID().toString(), viewModel.name, viewModel.email, viewModel.phone)

            trackTraceViewModel.contacts.add(newContact)

            back()
        }
    }

    /**
     * Only acts in edit mode when the contact is found; otherwise the screen stays open.
     */
    override fun delete() {
        val uuid = args.contactUuid
        if (uuid != null) {
            val contact = trackTraceViewModel.contacts.find { it.uuid == uuid }
            if (contact != null) {
                trackTraceViewModel.contacts.remove(contact)
                back()
            }
        }
    }

    override fun back() {
        listener.back()
    }
}
