/*
 * Request body pairing a timestamp string with the contacts sent to a venue's track-and-trace
 * endpoint.
 */
package com.torvibex.barapp.business.api.venue

import com.torvibex.barapp.presentation.main.fragments.track_trace.Contact

data class TrackTraceSubmission(
    val timestamp: String,
    val contacts: List<Contact>
)
