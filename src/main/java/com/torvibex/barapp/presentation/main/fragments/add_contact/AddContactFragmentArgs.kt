/*
 * Carries the optional contact id between navigation and the fragment as a Bundle. A null id means
 * a new contact is being created.
 */
package com.torvibex.barapp.presentation.main.fragments.add_contact

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddContactFragmentArgs(
  val contactUuid: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contact_uuid", this.contactUuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddContactFragmentArgs {
      bundle.classLoader = AddContactFragmentArgs::class.java.classLoader
      val __contactUuid : String?
      if (bundle.containsKey("contact_uuid")) {
        __contactUuid = bundle.getString("contact_uuid")
      } else {
        throw IllegalArgumentException("Required argument \"contact_uuid\" is missing and does not have an android:defaultValue")
      }
      return AddContactFragmentArgs(__contactUuid)
    }
  }
}
