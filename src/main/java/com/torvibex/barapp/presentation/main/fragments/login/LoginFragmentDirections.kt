/*
 * Builds the navigation actions available from the login screen; each returns NavDirections that
 * carry only an action id and no arguments.
 */
package com.torvibex.barapp.presentation.main.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R

class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * The global login action is taken from MainGraphDirections rather than defined here.
     */
    public fun actionGlobalLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalLoginFragment()

    public fun actionLoginFragmentToOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_ordersFragment)

    public fun actionLoginFragmentToVenuesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_venuesFragment)
  }
}
