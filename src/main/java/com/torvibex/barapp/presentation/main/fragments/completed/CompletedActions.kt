/*
 * Turns a click on a completed order into navigation to the info screen, passing the order and a
 * short tag made from its uuid.
 */
package com.torvibex.barapp.presentation.main.fragments.completed

import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.presentation.main.ImplNavController

interface CompletedActions : ImplNavController {

    fun completedOrderClicked(order: Order) {
        viewCompletedOrder(order)
    }

    fun viewCompletedOrder(order: Order) {
        // Takes the last six characters, uppercased; a uuid shorter than six is used whole.
        val uuidShort = order.uuid.takeLast(6).toUpperCase()
        navController.navigate(
            CompletedFragmentDirections.actionCompletedFragmentToInfoFragment(order, uuidShort)
        )
    }

}
