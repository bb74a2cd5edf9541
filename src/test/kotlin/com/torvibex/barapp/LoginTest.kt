/*
 * Logs in through the UI against BackendStub with its three kinds of user, then checks where the
 * app lands and what Session holds. A user with one venue goes straight to the orders screen. A
 * user with several sees them listed and picks one by tapping. A user with none gets a dialog and
 * stays on login. Logging out empties the session at once, but the Venue table only eventually,
 * since the database is cleared off the main thread.
 */
package com.torvibex.barapp

import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.database.BarDatabase
import com.torvibex.barapp.stubs.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

class LoginTest : AppTest() {

    private val session get() = get<Session>()
    private val database get() = get<BarDatabase>()

    @Test
    fun singleVenueLoginOpensTheOrdersOfThatVenue() {
        launch()
        logIn(BackendStub.SINGLE_VENUE_USER, BackendStub.SINGLE_VENUE_PASSWORD)

        waitUntil("the orders screen") { destination() == R.id.ordersFragment }
        // Both values come from the single venue the backend returns for this user.
        assertEquals("the-red-lion", session.selectedVenue)
        assertEquals("The Red Lion", session.selectedVenueName)
        // Session prefixes the stored token with Bearer, as ApiRulesTest checks.
        assertTrue(session.accessToken!!.startsWith("Bearer "))
    }

    @Test
    fun severalVenuesLoginListsThemAndATapSelectsOne() {
        launch()
        logIn(BackendStub.MULTI_VENUE_USER, BackendStub.MULTI_VENUE_PASSWORD)

        // The wait checks the row count too, since the list can fill after the destination has
        // changed.
        waitUntil("the venues listed") { destination() == R.id.venuesFragment && rows(R.id.venues_recycler_view).size == 2 }
        val rows = rows(R.id.venues_recycler_view)
        assertEquals(listOf("The Crown", "The Anchor"), rows.map { it.first() })
        // Rows are children in screen order, so child 1 is the second venue listed.
        view<androidx.recyclerview.widget.RecyclerView>(R.id.venues_recycler_view).getChildAt(1).performClick()
        idle()

        assertEquals(R.id.ordersFragment, destination())
        assertEquals("the-anchor", session.selectedVenue)
        assertEquals("The Anchor", session.selectedVenueName)
    }

    @Test
    fun loginErrorsShowTheirDialogs() {
        launch()
        // With both fields empty, validation fails before any request is sent.
        click(R.id.login_button)
        waitUntil("the validation dialog") { dialog() == ("Validation Error" to "Username or Password is empty") }

        logIn(BackendStub.SINGLE_VENUE_USER, "wrong")
        waitUntil("the credentials dialog") {
            dialog() == ("Invalid Credentials" to "The details you have entered are not in our system")
        }

        logIn(BackendStub.NO_VENUE_USER, BackendStub.NO_VENUE_PASSWORD)
        waitUntil("the no venues dialog") {
            dialog() == ("Something went wrong" to "This user has no venues assigned to it")
        }
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun logOutClearsSessionAndDatabaseAndShowsLogin() {
        launch()
        logIn(BackendStub.MULTI_VENUE_USER, BackendStub.MULTI_VENUE_PASSWORD)
        waitUntil("the venues listed") { rows(R.id.venues_recycler_view).size == 2 }

        // logout resets the session and navigates synchronously, so those results are checked
        // right after the click; only the database clear needs a wait.
        click(R.id.logout_button)

        assertEquals(R.id.loginFragment, destination())
        assertNull(session.accessToken)
        waitUntil("the venues cleared") {
            // COUNT(*) returns a single row, and moveToFirst positions the cursor on it before
            // reading.
            database.query("SELECT COUNT(*) FROM Venue", arrayOf()).let { it.moveToFirst(); it.getInt(0) } == 0
        }
    }
}
