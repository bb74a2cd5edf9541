/*
 * Save, delete and back actions that AddContactFragment implements and hands to its data binding
 * as the listener.
 */
package com.torvibex.barapp.presentation.main.fragments.add_contact

interface AddContactActions {
    fun save()
    fun delete()
    fun back()
}
