/*
 * Builds the navigation actions available from the tables screen: a companion factory wraps a
 * booking in a private NavDirections value whose arguments carry it under the key booking.
 */
package com.torvibex.barapp.presentation.main.fragments.tables

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Booking
import java.io.Serializable

class TablesFragmentDirections private constructor() {
  private data class ActionTablesFragmentToBookingActionsFragment(
    val booking: Booking
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tablesFragment_to_bookingActionsFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a booking implementing both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putParcelable("booking", this.booking as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putSerializable("booking", this.booking as Serializable)
      } else {
        // Thrown only when the arguments are built, not when the factory creates the directions.
        throw UnsupportedOperationException(Booking::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionTablesFragmentToBookingActionsFragment(booking: Booking): NavDirections =
        ActionTablesFragmentToBookingActionsFragment(booking)

    /**
     * Delegates to the graph-level action so the login route is reachable from here too.
     */
    fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
  }
}
