/*
 * Gives hosts a default back action that pops the navigation controller's back stack.
 */
package com.torvibex.barapp.presentation.main.fragments.add_contact

import com.torvibex.barapp.presentation.main.ImplNavController

interface BackHandler: ImplNavController {
    fun back() {
        navController.popBackStack()
    }
}
