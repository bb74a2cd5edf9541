/*
 * Drives the app from login to the orders screens against the server seeded through BackendStub.
 * It checks what each list shows and what starting, opening and completing an order sends. Status
 * changes are checked on both sides, on the server through backend.orderStatus and in the app's
 * own database through storedStatus. The order number shown is the last six characters of the
 * uuid, so a1000000-0000-4000-8000-000000000001 appears as Order #000001.
 */
package com.torvibex.barapp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvibex.barapp.business.database.BarDatabase
import com.torvibex.barapp.stubs.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.get

class OrdersTest : AppTest() {
    /**
     * The slug passed to backend.orderStatus. The two uuids below are seeded orders at this venue.
     */
    private val venue = "the-red-lion"
    /**
     * Chloe Davies' delivery, Order #000003, listed under Active Orders. Completing it moves it to
     * status 5.
     */
    private val active = "a1000000-0000-4000-8000-000000000003"
    /**
     * The Table 12 order, Order #000001, listed under New Orders. Start moves it to status 2.
     */
    private val new = "a1000000-0000-4000-8000-000000000001"

    /**
     * The single-venue user lands on that venue's orders without picking a venue.
     */
    private fun openOrders() {
        launch()
        logIn(BackendStub.SINGLE_VENUE_USER, BackendStub.SINGLE_VENUE_PASSWORD)
        waitUntil("the orders listed") { rows(R.id.orders_recycler_view).size == 6 }
    }

    /** Taps a control in the row of the list that shows the given text. */
    private fun tapInRow(listId: Int, text: String, controlId: Int? = null) {
        // Rows are matched on any of their texts. The row's place in the list is used as the child
        // index, which holds only while the list is unscrolled and every row is laid out.
        val index = rows(listId).indexOfFirst { text in it }
        val row = view<RecyclerView>(listId).getChildAt(index)
        (controlId?.let { row.findViewById(it) } ?: row).performClick()
        idle()
    }

    /**
     * Reads the status the app stored locally, where the uuid is kept in the column tvNo. The
     * first row is read without a check, so the order must already be stored.
     */
    private fun storedStatus(uuid: String) = get<BarDatabase>()
        .query("SELECT foodOrderStatus FROM Orders WHERE tvNo = ?", arrayOf(uuid))
        .let { it.moveToFirst(); it.getInt(0) }

    @Test
    fun theSelectedVenuesOrdersAreListedUnderActiveAndNew() {
        launch()
        logIn(BackendStub.MULTI_VENUE_USER, BackendStub.MULTI_VENUE_PASSWORD)
        // A user with two venues is shown the venue list first.
        waitUntil("the venues listed") { rows(R.id.venues_recycler_view).size == 2 }
        tapInRow(R.id.venues_recycler_view, "The Anchor")

        waitUntil("the orders listed") { rows(R.id.orders_recycler_view).size == 5 }
        val rows = rows(R.id.orders_recycler_view)
        // The five rows are the Active Orders header, one active order, the New Orders header and
        // two new orders.
        assertEquals(listOf("Active Orders"), rows[0])
        assertEquals(listOf("Isla Jones", "Collection at 19:00", "Order #000002", "Open"), rows[1])
        assertEquals(listOf("New Orders"), rows[2])
        assertEquals(listOf("Harry Irwin", "Jack King"), rows.drop(3).map { it[0] })
        assertEquals("The Anchor - Orders", view<TextView>(R.id.order_title_text_view).text.toString())

        // Change venue goes back to the venue list.
        click(R.id.change_venue_button)
        assertEquals(R.id.venuesFragment, destination())
    }

    @Test
    fun startingAnOrderTellsTheServerAndOpensIt() {
        openOrders()
        // The row just after the New Orders header, whose last text is the label of its Start
        // button.
        val newRow = rows(R.id.orders_recycler_view).let { it[it.indexOf(listOf("New Orders")) + 1] }
        assertEquals("Table 12" to "Start", newRow.first() to newRow.last())
        tapInRow(R.id.orders_recycler_view, "Table 12", R.id.start_order_button)

        waitUntil("the order's screen") { destination() == R.id.infoFragment }
        // Status 2 marks an active order, both on the server and in the local store.
        assertEquals(2, backend.orderStatus(venue, new))
        assertEquals(2, storedStatus(new))
        assertEquals("Order #000001", view<TextView>(R.id.order_number_text_view).text.toString())

        // After Back, the order must appear between the first row and the New Orders header, which
        // is the active section.
        activity.onBackPressed()
        waitUntil("the order listed as active") {
            rows(R.id.orders_recycler_view).let { rows -> rows.indexOfFirst { "Table 12" in it } in 1 until rows.indexOf(listOf("New Orders")) }
        }
    }

    @Test
    fun anOrdersScreenShowsItsDetailsAndProducts() {
        openOrders()
        // Chloe Davies' order is opened through its open button rather than by tapping the row.
        tapInRow(R.id.orders_recycler_view, "Chloe Davies", R.id.open_order_button)

        assertEquals(R.id.infoFragment, destination())
        val shown = screenTexts()
        listOf("Order #000003", "Chloe Davies", "Deliver by 20:15", "14 Parkway, London, NW1 7AA", "Ring the bell twice",
            "Paid on app", "1 Items", "Complete Order").forEach { assert(it in shown) { "$it not in $shown" } }
        // The products may fill in after the screen shows, so the test waits for them rather than
        // reading them at once.
        waitUntil("the products listed") { rows(R.id.products_recycler_view) == listOf(listOf("1x", "Margherita Pizza", "£11.00")) }
    }

    @Test
    fun completingAnOrderTellsTheServerAndGoesBack() {
        openOrders()
        tapInRow(R.id.orders_recycler_view, "Chloe Davies", R.id.open_order_button)
        click(R.id.complete_order_button)

        // The dialog shows once the server has answered, and by then the app is back on the orders
        // list.
        waitUntil("the completed dialog") { dialog() == ("Order completed" to "You have marked this order as completed") }
        assertEquals(R.id.ordersFragment, destination())
        // Status 5 marks a completed order on both sides.
        assertEquals(5, backend.orderStatus(venue, active))
        assertEquals(5, storedStatus(active))
    }

    @Test
    fun completedOrdersAreListedAndATapOpensOne() {
        openOrders()
        // Setting the selected item switches screens as a tap on the bottom bar would.
        view<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.completedFragment
        waitUntil("the completed orders") { rows(R.id.completed_orders_recycler_view).size == 4 }

        // A completed row opens on a plain tap, with no button, and shows the same order screen.
        tapInRow(R.id.completed_orders_recycler_view, "Table 3")
        assertEquals(R.id.infoFragment, destination())
        assertEquals("Order #000004", view<TextView>(R.id.order_number_text_view).text.toString())
    }
}
