/*
 * Holds the contact form's state as bindable properties. Each setter stores the value and then
 * calls notifyPropertyChanged with its BR id, so bound views refresh. All three text fields start
 * empty. canShowDelete starts false and is set only when editing an existing contact.
 */
package com.torvibex.barapp.presentation.main.fragments.add_contact

import androidx.databinding.Bindable
import com.torvibex.barapp.BR
import com.torvibex.barapp.business.utils.ObservableViewModel

class AddContactViewModel: ObservableViewModel() {
    @get:Bindable
    var canShowDelete: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canShowDelete)
        }

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var email: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
}
