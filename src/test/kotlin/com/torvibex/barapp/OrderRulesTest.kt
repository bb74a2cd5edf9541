/*
 * Checks, without going through the app's screens, the rules kept by Order, Product, Address and
 * Formatter, the list patching done by findUpdates, the three list converters and Parcel round
 * trips. Robolectric lets Android classes such as Parcel and ObservableArrayList run in a plain
 * JVM test. The tests share the fixed burger and delivery values. formatterAndProductTexts changes
 * the default zone to UTC, and restoreZone puts it back after each test.
 */
package com.torvibex.barapp

import android.app.Application
import android.os.Parcel
import androidx.databinding.ObservableArrayList
import com.torvibex.barapp.business.database.converters.CombinedProductListConverter
import com.torvibex.barapp.business.database.converters.ProductListConverter
import com.torvibex.barapp.business.database.converters.StringListConverter
import com.torvibex.barapp.business.database.models.Address
import com.torvibex.barapp.business.database.models.Booking
import com.torvibex.barapp.business.database.models.CombinedProduct
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.database.models.Product
import com.torvibex.barapp.business.utils.Formatter
import com.torvibex.barapp.business.utils.findUpdates
import com.torvibex.barapp.presentation.main.fragments.track_trace.Contact
import java.util.Date
import java.util.Locale
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric then uses the plain Android Application in place of the app's own application class,
 * so nothing that class would start runs here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderRulesTest {
    /**
     * JUnit creates a new instance for each test, so this holds the zone as it was when that test
     * began.
     */
    private val zone = DateTimeZone.getDefault()
    /**
     * Its combined product Fries is what makes its readable name Burger & Fries below.
     */
    private val burger = Product(1, "Burger", 250f, 2, 500f, listOf(CombinedProduct("Fries", 100, 1)))
    /**
     * The two quantities, 2 and 3, add up to the 5 Items expected from amountOfProducts. The
     * address has two null parts, which fullAddress leaves out.
     */
    private val delivery = Order(
        uuid = "abc-123456", orderTypeText = "Delivery", paymentMethod = 1, name = "Ann", deliveryTime = "20:15",
        address = Address("1 High St", null, "Leeds", null, "LS1"), comments = "Ring", createdAt = 1700000000,
        products = listOf(burger, Product(name = "Cola", quantity = 3))
    )

    @Test
    fun ordersTypeTitlesTimesAndPaymentFollowTheirFields() {
        // The comment " " is expected to count as no comment, and status 2 as active.
        val table = Order(orderTypeText = "Table", tableNumber = "12", comments = " ", foodOrderStatus = 2)
        val collection = Order(orderTypeText = "Collection", collectionTime = "19:45")
        // A lower-case delivery text is expected to be read as Table, not Delivery, so the case of
        // the type text matters.
        assertEquals(Order.OrderType.Table, Order(orderTypeText = "delivery").grabOrderType())
        // A table's title uses its number in place of a name. A collection with no name falls back
        // to No name provided.
        assertEquals(listOf("Table 12", "No name provided", "Ann"), listOf(table, collection, delivery).map { it.topLevelTitle() })
        assertEquals(listOf("Collection at 19:45", "Deliver by 20:15"), listOf(collection, delivery).map { it.time() })
        // A table order has no time, so its display time is the empty string.
        assertEquals(listOf("", "19:45", "20:15"), listOf(table, collection, delivery).map { it.getDisplayTime() })
        assertEquals(listOf(false, true, true), listOf(table, collection, delivery).map { it.showExtraFields() })
        // Location and comments are expected only for the delivery: the table's comment is blank
        // and the collection has none.
        assertEquals(listOf(false, false, true), listOf(table, collection, delivery).map { it.showLocation() })
        assertEquals(listOf(false, false, true), listOf(table, collection, delivery).map { it.showComments() })
        // The collection keeps the default status, which is not expected to read as active.
        assertEquals(listOf(true, false), listOf(table, collection).map { it.active() })
        // The two null address parts are skipped rather than shown as null or as empty parts
        // between commas.
        assertEquals("1 High St, Leeds, LS1", delivery.address!!.fullAddress)
        // The table sets no payment method, so the default is expected to read as PaidOnApp, while
        // method 1 reads as PayAtVenue.
        assertEquals(Order.PaymentMethod.PaidOnApp, table.paymentMethod())
        assertEquals(Order.PaymentMethod.PayAtVenue, delivery.paymentMethod())
        // A null payment method is expected to throw rather than fall back to a default.
        assertTrue(runCatching { Order(paymentMethod = null).paymentMethod() }.isFailure)
    }

    /**
     * Only formatterAndProductTexts changes the zone, but this runs after every test.
     */
    @After
    fun restoreZone() = DateTimeZone.setDefault(zone)

    @Test
    fun formatterAndProductTexts() {
        // The UK locale gives the £ sign expected in the price texts below.
        Locale.setDefault(Locale.UK)
        // Fixed to UTC so that the clock time expected from orderAt does not depend on the
        // machine's zone.
        DateTimeZone.setDefault(DateTimeZone.UTC)
        assertEquals("Order at 22:13", Formatter.orderAt(1700000000))
        // Only the last six characters of the uuid are kept: abc-123456 gives 123456.
        assertEquals("Order #123456", Formatter.takeLastSixChars("abc-123456"))
        assertEquals("5 Items", Formatter.amountOfProducts(delivery))
        // Prices are given in pence: 1999.0 formats as £19.99.
        assertEquals("£19.99", Formatter.formatPrice(1999.0))
        // One day in milliseconds, the unit displayDaysAgo takes.
        val day = 24 * 60 * 60 * 1000L
        assertEquals("Purchased Today", Formatter.displayDaysAgo(Date().time - 1000))
        // 47 hours back is short of two whole days, so it is expected to read as 1 day.
        assertEquals("Purchased 1 day ago", Formatter.displayDaysAgo(Date().time - 47 * day / 24))
        assertEquals("Purchased 3 days ago", Formatter.displayDaysAgo(Date().time - 3 * day))
        // durationFrom takes seconds, so the current time is divided down from milliseconds.
        val now = Date().time / 1000
        assertEquals("Ordered Just Now", Formatter.durationFrom(now - 30))
        // 65 minutes, which is 3900 seconds, splits into 1 hour and 5 minutes. The plural "hours"
        // is expected even for one.
        assertEquals("Ordered 1 hours, 5 mins ago", Formatter.durationFrom(now - 65 * 60))
        assertEquals("Ordered 10 days, 1 hours, 5 mins ago", Formatter.durationFrom(now - 10 * 24 * 60 * 60 - 65 * 60))

        assertEquals("2x", burger.readableCount())
        assertEquals("Burger & Fries", burger.readableName())
        // With an empty combined list the name stays bare, with no & part.
        assertEquals("Cola", Product(name = "Cola", combinedProducts = emptyList()).readableName())
        assertEquals("£5.00", burger.readablePrice())
    }

    @Test
    fun findUpdatesBringsAListToTheNewContents() {
        // Contacts compare by value. The b.copy below keeps b's id but changes its name.
        val a = Contact("a", "Ann", "", "")
        val b = Contact("b", "Bob", "", "")
        val c = Contact("c", "Cat", "", "")
        // The four cases are an insertion in the middle, a removal, a changed item and a
        // reordering.
        listOf(
            listOf(a, b) to listOf(a, c, b),
            listOf(a, b, c) to listOf(a, c),
            listOf(a, b) to listOf(a, b.copy(name = "Bea")),
            listOf(a, b, c) to listOf(c, a, b),
        ).forEach { (old, new) ->
            val shown = ObservableArrayList<Contact>().apply { addAll(old) }
            // The observable list starts with the old contents. Whatever mix of changes
            // findUpdates applies, it must end equal to the new list.
            findUpdates(shown, old, new)
            assertEquals(new, shown)
        }
    }

    @Test
    fun listConvertersRoundTripAndReadNothingAsEmpty() {
        val products = ProductListConverter()
        // Each converter must give back an equal list after writing it to a string and reading it
        // again.
        assertEquals(delivery.products, products.stringToObjectList(products.objectListToString(delivery.products)))
        val combined = CombinedProductListConverter()
        assertEquals(burger.combinedProducts, combined.stringToObjectList(combined.objectListToString(burger.combinedProducts)))
        val strings = StringListConverter()
        assertEquals(listOf("a", "b"), strings.stringToObjectList(strings.objectListToString(listOf("a", "b"))))
        // A null value, an empty string and the text null must all read as an empty list, not as
        // null or an error.
        listOf(null, "", "null").forEach {
            assertTrue(products.stringToObjectList(it).isEmpty())
            assertTrue(combined.stringToObjectList(it).isEmpty())
            assertTrue(strings.stringToObjectList(it).isEmpty())
        }
        // Writing behaves differently: a null list gives a null string, not an empty one.
        assertEquals(null, products.objectListToString(null))
    }

    @Test
    fun ordersAndBookingsSurviveAParcel() {
        val booking = Booking(7, "19:30", "5", "Ann", null, "Arrived", 4, 12.5, null, 300.0)
        // Covers a full delivery, an order whose payment method is null and a booking with null
        // fields.
        listOf(delivery, Order(paymentMethod = null), booking).forEach { value ->
            val parcel = Parcel.obtain()
            parcel.writeParcelable(value, 0)
            // Rewinds the parcel to its start; without this, reading would begin where writing
            // stopped.
            parcel.setDataPosition(0)
            // Inside this lambda, javaClass is the test class, whose class loader is used to load
            // the model classes named in the parcel.
            assertEquals(value, parcel.readParcelable(javaClass.classLoader))
        }
        // Confirms the delivery had products, so the equality check above covered a non-empty
        // product list.
        assertFalse(delivery.products.isEmpty())
    }
}
