/*
 * Builds the navigation actions that leave the orders screen: one to the info screen carrying an
 * order and its UUID, one to the venues screen with no arguments, and one that hands off to the
 * graph-wide login action. Callers get NavDirections from the companion factories, and the private
 * data class turns its fields into a Bundle only when navigation asks for arguments.
 */
package com.torvibex.barapp.presentation.main.fragments.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvibex.barapp.MainGraphDirections
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Order
import java.io.Serializable

class OrdersFragmentDirections private constructor() {
  private data class ActionOrdersFragmentToInfoFragment(
    val order: Order,
    val orderUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ordersFragment_to_infoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Order's type is checked at run time, Parcelable first and then Serializable; if it is
      // neither, getArguments throws UnsupportedOperationException when navigating, not when the
      // action is built.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("order", this.order as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("order", this.order as Serializable)
      } else {
        throw UnsupportedOperationException(Order::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The UUID goes into the same Bundle under the "order_uuid" key, next to "order".
      result.putString("order_uuid", this.orderUuid)
      return result
    }
  }

  companion object {
    fun actionOrdersFragmentToInfoFragment(order: Order, orderUuid: String): NavDirections =
        ActionOrdersFragmentToInfoFragment(order, orderUuid)

    fun actionOrdersFragmentToVenuesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ordersFragment_to_venuesFragment)

    fun actionGlobalLoginFragment(): NavDirections = MainGraphDirections.actionGlobalLoginFragment()
  }
}
