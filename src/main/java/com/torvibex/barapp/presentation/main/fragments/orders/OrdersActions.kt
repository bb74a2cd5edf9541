/*
 * Default navigation handlers for the orders screen; each uses the inherited navController, so
 * implementers supply only that controller and logout.
 */
package com.torvibex.barapp.presentation.main.fragments.orders

import androidx.navigation.NavDirections
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.presentation.main.ImplNavController

interface OrdersActions : ImplNavController {

    /**
     * Chooses by the order's active() state; both paths pass the order and a short id to the info
     * destination.
     */
    fun orderClick(order: Order) {
        if (order.active())
            viewActiveOrder(order)
        else startNewOrder(order)
    }

    fun changeVenue() {
        val action: NavDirections = OrdersFragmentDirections.actionOrdersFragmentToVenuesFragment()
        navController.navigate(action)
    }

    fun viewActiveOrder(order: Order) {
        // Keeps the last six characters upper-cased, e.g. "...9fa1b2c3" gives "A1B2C3"; ids
        // shorter than six are kept whole.
        val shortUUID = order.uuid.takeLast(6).toUpperCase()
        navController.navigate(OrdersFragmentDirections.actionOrdersFragmentToInfoFragment(order, shortUUID))
    }

    fun startNewOrder(order: Order) {
        val shortUUID = order.uuid.takeLast(6).toUpperCase()
        val action = OrdersFragmentDirections.actionOrdersFragmentToInfoFragment(order, shortUUID)
        navController.navigate(action)
    }

    /**
     * Has no default body, so every implementer must define it.
     */
    fun logout()
}
