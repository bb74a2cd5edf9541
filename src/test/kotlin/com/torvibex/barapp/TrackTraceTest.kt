/*
 * Covers the track-and-trace tab: adding, editing, deleting and uploading contacts through the
 * add-contact screen, plus opening the options tab. Contacts stay in the app until upload, when
 * backend.contacts should receive them with name, email and phone, in the order they were entered.
 * Each row of the contact list shows only the name.
 */
package com.torvibex.barapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvibex.barapp.stubs.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackTraceTest : AppTest() {

    /**
     * Login lands on orders first. The tab is then picked through the bottom bar, and the wait
     * ends only when that tab is the current destination.
     */
    private fun openTab(id: Int) {
        launch()
        logIn(BackendStub.SINGLE_VENUE_USER, BackendStub.SINGLE_VENUE_PASSWORD)
        waitUntil("the orders screen") { destination() == R.id.ordersFragment }
        view<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = id
        waitUntil("the tab $id") { destination() == id }
    }

    /** Clicks the view on screen showing this text or content description. */
    private fun clickShown(text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // Exactly one shown view must match, and matching views that are not shown are skipped.
        var target = found.single { it.isShown }
        // The text can sit on a view that is not clickable itself, so parents are climbed to the
        // first clickable one.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    private fun fields() = listOf(R.id.add_contact_name_text_input_edit_text, R.id.add_contact_email_text_input_edit_text,
        R.id.add_contact_phone_text_input_edit_text).map { view<TextView>(it).text.toString() }

    /**
     * Each added contact must be back in the list before the next one is started.
     */
    private fun addContact(name: String, email: String, phone: String) {
        click(R.id.add_contact_button)
        assertEquals(R.id.addContactFragment, destination())
        type(R.id.add_contact_name_text_input_edit_text, name)
        type(R.id.add_contact_email_text_input_edit_text, email)
        type(R.id.add_contact_phone_text_input_edit_text, phone)
        click(R.id.save_button)
        // Saving returns to the list, where the row holds only the name.
        waitUntil("$name listed") { destination() == R.id.trackTraceFragment && rows(R.id.contacts_recycler_view).any { it == listOf(name) } }
    }

    private fun tapRow(index: Int) {
        rows(R.id.contacts_recycler_view)
        view<RecyclerView>(R.id.contacts_recycler_view).getChildAt(index).performClick()
        idle()
    }

    @Test
    fun contactsAreAddedEditedAndDeleted() {
        openTab(R.id.trackTraceFragment)
        click(R.id.add_contact_button)
        type(R.id.add_contact_name_text_input_edit_text, "Nobody")
        // Leaving by Back without saving must leave the list empty.
        clickShown("Back")
        assertEquals(R.id.trackTraceFragment, destination())
        assertEquals(emptyList<List<String>>(), rows(R.id.contacts_recycler_view))

        addContact("Jane Doe", "jane@example.com", "07700900100")
        addContact("Sam Roe", "sam@example.com", "07700900200")

        // Tapping a row opens the add-contact screen filled with that contact's fields.
        tapRow(0)
        assertEquals(R.id.addContactFragment, destination())
        assertEquals(listOf("Jane Doe", "jane@example.com", "07700900100"), fields())
        type(R.id.add_contact_name_text_input_edit_text, "Jane Smith")
        click(R.id.save_button)
        // The edit replaces Jane's row in place, so the order of the rows is kept.
        waitUntil("the edit listed") { rows(R.id.contacts_recycler_view) == listOf(listOf("Jane Smith"), listOf("Sam Roe")) }

        tapRow(1)
        // Delete is reached from Sam's screen, opened by tapping his row, and it returns to the
        // list.
        clickShown("Delete")
        waitUntil("the delete listed") { rows(R.id.contacts_recycler_view) == listOf(listOf("Jane Smith")) }
        assertEquals(R.id.trackTraceFragment, destination())
    }

    @Test
    fun uploadSendsTheContactsToTheVenueAndGoesBack() {
        openTab(R.id.trackTraceFragment)
        addContact("Jane Doe", "jane@example.com", "07700900100")
        addContact("Sam Roe", "sam@example.com", "07700900200")

        // The upload sends both contacts, after which the dialog shows and the app is back on
        // orders.
        click(R.id.upload_contacts_button)

        waitUntil("the saved dialog") {
            dialog() == ("Track and Trace saved" to "The contacts you have entered have now been saved")
        }
        assertEquals(
            listOf(listOf("Jane Doe", "jane@example.com", "07700900100"), listOf("Sam Roe", "sam@example.com", "07700900200")),
            backend.contacts("the-red-lion").map { listOf(it["name"], it["email"], it["phone"]) })
        assertEquals(R.id.ordersFragment, destination())
    }

    @Test
    fun optionsTabOpensTheOptionsScreen() {
        openTab(R.id.optionsFragment)
        assertTrue(view<View>(R.id.options_title_text_view).isShown)
    }
}
