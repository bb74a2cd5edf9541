/*
 * Exposes the main graph's global action to the login screen; the private constructor keeps it a
 * holder of static calls.
 */
package com.torvibex.barapp.presentation.main.fragments.add_contact

import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections

class AddContactFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
  }
}
