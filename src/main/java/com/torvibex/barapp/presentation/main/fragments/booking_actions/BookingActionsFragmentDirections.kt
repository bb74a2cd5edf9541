package com.torvibex.barapp.presentation.main.fragments.booking_actions

import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections

/**
 * Lists the navigation actions reachable from this screen; its only action is the graph-wide login
 * action, which it delegates to MainGraphDirections.
 */
class BookingActionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
  }
}
