/*
 * Builds the navigation actions that leave the completed screen: one to the info screen carrying
 * an order and its uuid tag, and one to the graph-wide login route. The private action class packs
 * its arguments into a Bundle under the keys order and order_uuid, so the destination must read
 * them by those names.
 */
package com.torvibex.barapp.presentation.main.fragments.completed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Order
import java.io.Serializable

class CompletedFragmentDirections private constructor() {

    private data class ActionCompletedFragmentToInfoFragment(val order: Order, val orderUuid: String) : NavDirections {
        override fun getActionId() = R.id.action_completedFragment_to_infoFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type is checked on the class at runtime, and Parcelable is tried before
            // Serializable; an Order with neither throws once the arguments are requested.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("order",  this.order as Parcelable) } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) { result.putSerializable("order",  this.order as Serializable) } else { throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            result.putString("order_uuid", this.orderUuid)
            return result
        }
    }

    companion object {
        fun actionCompletedFragmentToInfoFragment(order: Order, orderUuid: String): NavDirections = ActionCompletedFragmentToInfoFragment(order, orderUuid)

        /**
         * Delegates to the graph-level action, so login can be reached from this screen too.
         */
        fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
    }
}
