/*
 * Defines the screen's navigation actions: implementers inherit navController from
 * ImplNavController, get a default route to the orders screen, and must supply logout.
 */
package com.torvibex.barapp.presentation.main.fragments.venues

import androidx.navigation.NavDirections
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.presentation.main.ImplNavController

interface VenuesActions : ImplNavController {
    fun openVenueMenu(venue: Venue) {
        val direction: NavDirections = VenuesFragmentDirections.actionVenuesFragmentToOrdersFragment()
        navController.navigate(direction)
    }

    fun logout()
}
