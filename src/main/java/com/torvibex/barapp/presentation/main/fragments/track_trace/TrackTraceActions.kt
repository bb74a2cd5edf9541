/*
 * Navigation actions for the track-and-trace screen, using the navController and back() that the
 * implementer supplies.
 */
package com.torvibex.barapp.presentation.main.fragments.track_trace

import com.torvibex.barapp.presentation.main.ImplNavController
import com.torvibex.barapp.presentation.main.fragments.add_contact.BackHandler

interface TrackTraceActions : ImplNavController, BackHandler {
	fun addContact() {
		// Same destination as editContact, with null in place of a uuid.
		val d = TrackTraceFragmentDirections.actionTrackTraceFragmentToAddContactFragment(null)
		navController.navigate(d)
	}

	fun editContact(uuid: String) {
		val d = TrackTraceFragmentDirections.actionTrackTraceFragmentToAddContactFragment(uuid)
		navController.navigate(d)
	}

	fun uploadContacts() {
		back()
	}
}
