/*
 * Contact details whose stable id hashes only uuid, so edits to name, email or phone keep the same
 * id.
 */
package com.torvibex.barapp.presentation.main.fragments.track_trace

import com.torvibex.barapp.business.utils.StableObject

data class Contact(
	val uuid: String,
	var name: String,
	var email: String,
	var phone: String
) : StableObject {
	override fun getStableId(): Int = uuid.hashCode()
}
