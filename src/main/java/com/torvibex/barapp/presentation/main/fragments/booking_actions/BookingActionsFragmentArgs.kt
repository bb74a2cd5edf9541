/*
 * Moves the single required booking argument into and out of a Bundle under the key "booking".
 * toBundle writes the booking as Parcelable or as Serializable, depending on which of them the
 * Booking class implements. fromBundle reads it back and throws if the key is missing or holds
 * null.
 */
package com.torvibex.barapp.presentation.main.fragments.booking_actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torvibex.barapp.business.database.models.Booking
import java.io.Serializable

data class BookingActionsFragmentArgs(
  val booking: Booking
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This runtime class check picks the Parcelable path first, even if Booking implements both
    // interfaces.
    if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
      result.putParcelable("booking", this.booking as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
      result.putSerializable("booking", this.booking as Serializable)
    } else {
      throw UnsupportedOperationException(Booking::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingActionsFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's Booking class.
      bundle.classLoader = BookingActionsFragmentArgs::class.java.classLoader
      val __booking : Booking?
      if (bundle.containsKey("booking")) {
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java) ||
            Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          __booking = bundle.get("booking") as Booking?
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present with a null value, and that is rejected because booking is
        // non-null.
        if (__booking == null) {
          throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
      }
      return BookingActionsFragmentArgs(__booking)
    }
  }
}
