/*
 * Builds the navigation directions out of the venues screen; the private constructor leaves only
 * the companion functions. The orders action carries no arguments, and the login action reuses the
 * main graph's global action.
 */
package com.torvibex.barapp.presentation.main.fragments.venues

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R

class VenuesFragmentDirections private constructor() {
  companion object {
    fun actionVenuesFragmentToOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_venuesFragment_to_ordersFragment)

    fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
  }
}
