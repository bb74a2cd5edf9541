/*
 * Converts the info screen's arguments to and from a Bundle for navigation. toBundle stores the
 * order as Parcelable or Serializable, depending on which interface Order's class implements, and
 * stores the uuid as a String. fromBundle reads both back and throws IllegalArgumentException when
 * either key is absent or holds null, so a built InfoFragmentArgs always has both values.
 */
package com.torvibex.barapp.presentation.main.fragments.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torvibex.barapp.business.database.models.Order
import java.io.Serializable

/**
 * Carries the two required arguments, stored in a Bundle under the keys "order" and "order_uuid".
 */
data class InfoFragmentArgs(
  val order: Order,
  val orderUuid: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on Order's class, not on the instance, so every order takes the same branch; a
    // class implementing both interfaces is stored as Parcelable, because that branch is checked
    // first.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(Order::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("order_uuid", this.orderUuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoFragmentArgs {
      // Lets the bundle unmarshal Order with this app's classes.
      bundle.classLoader = InfoFragmentArgs::class.java.classLoader
      val __order : Order?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          // A value of another type under "order" makes this cast throw ClassCastException rather
          // than IllegalArgumentException.
          __order = bundle.get("order") as Order?
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      val __orderUuid : String?
      if (bundle.containsKey("order_uuid")) {
        // Bundle.getString also gives null when the key holds a non-String value, so such a value
        // fails with the null-value error below.
        __orderUuid = bundle.getString("order_uuid")
        if (__orderUuid == null) {
          throw IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_uuid\" is missing and does not have an android:defaultValue")
      }
      return InfoFragmentArgs(__order, __orderUuid)
    }
  }
}
