/*
 * Covers the tables tab for the single-venue user: pull to refresh, search, and the booking
 * actions sheet, which asks the server to move a booking's status on. Each test changes data on
 * the server through backend.setBookingStatus wherever the app's copy has to go stale, then checks
 * the list, the sheet or a dialog. Booking 101 is Alice Walker's at the-red-lion. Status 4 reads
 * Arrived and status 8 reads Left.
 */
package com.torvibex.barapp

import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsFragment
import com.torvibex.barapp.stubs.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Test

class TablesTest : AppTest() {
    private val list = R.id.table_orders_recycler_view
    /**
     * A getter, so the layout is looked up again on each use rather than kept from an earlier
     * screen.
     */
    private val swipe get() = view<SwipeRefreshLayout>(R.id.tables_swipe_refresh_layout)

    /**
     * Login lands on orders, and the bookings are on the tables tab, where three are expected.
     */
    private fun openTables() {
        launch()
        logIn(BackendStub.SINGLE_VENUE_USER, BackendStub.SINGLE_VENUE_PASSWORD)
        waitUntil("the orders screen") { destination() == R.id.ordersFragment }
        view<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tablesFragment
        waitUntil("the bookings listed") { rows(list).size == 3 }
    }

    /**
     * Drags the list down from its top and lets go. The layout calls its listener when the
     * spinner's animation ends, which Robolectric never tells the spinner, so that is done here.
     */
    private fun pull() {
        // Drags 590 pixels, from y 10 to 600, before letting go. The test relies on this distance
        // to pass the layout's refresh trigger.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        // onAnimationEnd is protected on View, so it is called through reflection. The spinner
        // child is found by its simple name, CircleImageView, rather than by its type.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until swipe.childCount).map(swipe::getChildAt).first { it.javaClass.simpleName == "CircleImageView" })
    }

    /** The booking actions sheet while it shows; its views are in the dialog's window. */
    private fun sheet(): View? = (activity.supportFragmentManager.findFragmentById(R.id.main_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<BookingActionsFragment>()
        .firstOrNull { it.dialog?.isShowing == true }?.view

    /** Taps the first booking, Alice's, and returns the sheet it opens. */
    private fun openSheet(): View {
        // Child 0 is Alice's booking while the list is unscrolled.
        view<RecyclerView>(list).getChildAt(0).performClick()
        waitUntil("the booking actions") { sheet() != null }
        // The sheet is looked up again because the wait only reports that it appeared.
        return sheet()!!
    }

    @Test
    fun pullingReloadsTheBookingsAndTypingNarrowsThem() {
        openTables()
        assertEquals(listOf("Alice Walker at 19:30", "Table 12", "4 guests", "Not Arrived"), rows(list)[0])
        // Only the server has this status, so Arrived can show only after the list reloads.
        backend.setBookingStatus("the-red-lion", 101, 4) // seated on another device

        pull()

        // Both conditions must hold: the new status is shown, and the indicator has stopped after
        // the animation end triggered in pull.
        waitUntil("Alice shown arrived, the indicator stopped") { rows(list)[0].last() == "Arrived" && !swipe.isRefreshing }
        val chip = view<RecyclerView>(list).getChildAt(0).findViewById<MaterialCardView>(R.id.booking_status_card)
        // The chip's tint is expected to change with the status, to this colour for Arrived.
        assertEquals(0xFF7290FF.toInt(), chip.backgroundTintList?.defaultColor)

        // "garden" matches Priya Patel's table text, not her name, so the search is expected to
        // cover tables as well as names.
        type(R.id.search_edit_text, "garden")

        waitUntil("only the garden booking") { rows(list) == listOf(listOf("Priya Patel at 18:00", "Table Garden 2", "6 guests", "Left")) }
    }

    @Test
    fun updateMovesABookingFromNotArrivedToArrived() {
        openTables()
        val sheet = openSheet()
        assertEquals(listOf("12", "Update the status of this table booking to Arrived", "$50.00 Remaining Balance",
            "Table 12 Have Arrived", "Continue Serving"), texts(sheet))

        sheet.findViewById<View>(R.id.update_order_button).performClick()

        // A successful update closes the sheet and moves Alice from Not Arrived to Arrived, status
        // 4, on the server.
        waitUntil("the sheet closed and Alice arrived") { sheet() == null && rows(list)[0].last() == "Arrived" }
        assertEquals(4, backend.bookingStatus("the-red-lion", 101))
    }

    @Test
    fun updatingABookingThatLeftElsewhereShowsTheIssue() {
        openTables()
        val sheet = openSheet()
        // Set after the sheet opened, so the app still has Alice as not arrived when it asks for
        // the update.
        backend.setBookingStatus("the-red-lion", 101, 8)

        sheet.findViewById<View>(R.id.update_order_button).performClick()

        // The server refuses because the booking has left. Its message becomes the dialog text,
        // and the status stays 8.
        waitUntil("the issue dialog") { dialog() == ("Issue updating this Table" to "This booking has already left") }
        assertEquals(8, backend.bookingStatus("the-red-lion", 101))
        // After the failed update, Continue is what closes the sheet.
        sheet.findViewById<View>(R.id.continue_order_button).performClick()
        waitUntil("the sheet closed") { sheet() == null }
    }
}
