/*
 * Supplies a navigation action with no arguments that jumps to the login destination from anywhere
 * in the main graph.
 */
package com.torvibex.barapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainGraphDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment)
    }
}
