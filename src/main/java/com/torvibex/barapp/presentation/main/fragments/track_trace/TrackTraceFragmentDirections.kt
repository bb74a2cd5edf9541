/*
 * These are the navigation directions from the track-trace screen. The local action opens the
 * add-contact screen and passes a nullable contact uuid under the key "contact_uuid". The
 * graph-wide login action is delegated to MainGraphDirections.
 */
package com.torvibex.barapp.presentation.main.fragments.track_trace

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R

class TrackTraceFragmentDirections private constructor() {
  private data class ActionTrackTraceFragmentToAddContactFragment(val contactUuid: String?) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_trackTraceFragment_to_addContactFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null uuid is still written under the key, with a null value.
      result.putString("contact_uuid", this.contactUuid)
      return result
    }
  }

  companion object {
    fun actionTrackTraceFragmentToAddContactFragment(contactUuid: String?): NavDirections =
        ActionTrackTraceFragmentToAddContactFragment(contactUuid)

    fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
  }
}
