/*
 * Holds the observable contact list that the track-trace screen's adapter displays.
 */
package com.torvibex.barapp.presentation.main.fragments.track_trace

import androidx.databinding.ObservableArrayList
import com.torvibex.barapp.business.utils.ObservableViewModel

class TrackTraceViewModel : ObservableViewModel() {
    val contacts = ObservableArrayList<Contact>()
}
