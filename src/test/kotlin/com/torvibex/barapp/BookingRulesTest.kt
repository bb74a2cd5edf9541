/*
 * Tests how Booking maps its status code to a status, a text and a colour, that it survives a
 * Parcel round trip, and which texts BookingActionsViewModel derives for each status. The booking
 * helper fixes every field except status, redemption time and remaining balance, which each case
 * varies. During the texts test the default Joda time zone is forced to UTC and then restored,
 * since one text includes a formatted time of day.
 */
package com.torvibex.barapp

import android.os.Parcel
import com.torvibex.barapp.business.database.models.Booking
import com.torvibex.barapp.business.database.models.Booking.Status
import com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Robolectric for the colours and the en-US locale that prices are formatted in. */
@RunWith(RobolectricTestRunner::class)
class BookingRulesTest {

    @After
    fun stop() {
        // Stops the Koin context so that the next test can start a new one.
        stopKoin()
    }

    /**
     * By default the booking is redeemed and has a remaining balance. Cases override redeemedAt
     * and remaining to reach the other branches.
     */
    private fun booking(status: Int?, redeemedAt: Long? = 1700001800, remaining: Double? = 1000.0) =
        Booking(101, "19:30", "12", "Alice Walker", 4, "from the server", status, 1500.0, redeemedAt, remaining)

    @Test
    fun bookingMapsStatusCodesToItsStatusTextAndColour() {
        val grey = 0xFFA3AFC0.toInt()
        // Codes 5 and null show exactly as code 3 does.
        val shown = mapOf(
            3 to Triple(Status.NotArrived, "Not Arrived", grey),
            4 to Triple(Status.Arrived, "Arrived", 0xFF7290FF.toInt()),
            8 to Triple(Status.Left, "Left", grey),
            5 to Triple(Status.NotArrived, "Not Arrived", grey),
            null to Triple(Status.NotArrived, "Not Arrived", grey),
        )
        shown.forEach { (code, expected) ->
            assertEquals(expected, booking(code).run { Triple(status(), modStatusText(), statusBackgroundColor()) })
        }
        assertEquals("Alice Walker at 19:30", booking(3).getNameAndTimeSlot())

        // Navigation carries a booking to the actions sheet in a parcel, missing numbers included.
        listOf(booking(4), Booking(7, null, null, null, null, null, null, null, null, null)).forEach {
            // setDataPosition(0) rewinds the parcel, so createFromParcel reads from where writing
            // began.
            val parcel = Parcel.obtain().apply { it.writeToParcel(this, 0); setDataPosition(0) }
            assertEquals(it, Booking.createFromParcel(parcel))
        }
    }

    @Test
    fun bookingActionsTextsFollowTheStatus() {
        // A new view model for each booking keeps one case's state out of the next.
        fun texts(b: Booking) = BookingActionsViewModel().apply { booking = b }
            .run { listOf(tableName, statusText, redeemedText, updateButtonText, shouldShowUpdateButton, backButtonText) }
        val zone = DateTimeZone.getDefault()
        // Without UTC, the redeemed time in the second case would vary with the machine's zone.
        DateTimeZone.setDefault(DateTimeZone.UTC)
        try {
            // Status 3 offers the move to Arrived and 4 the move to Left. Status 8 hides the
            // update button, and its button text keeps a trailing space after the table name.
            assertEquals(listOf("12", "Update the status of this table booking to Arrived", "$10.00 Remaining Balance",
                "Table 12 Have Arrived", true, "Continue Serving"), texts(booking(3)))
            assertEquals(listOf("12", "Update the status of this table booking to Left", "Redeemed $15.00 Balance At 10:43 PM",
                "Table 12 Have Left", true, "Continue Serving"), texts(booking(4)))
            assertEquals(listOf("12", "This table has left", "$10.00 Remaining Balance", "Table 12 ", false, "Close"), texts(booking(8)))
            // Arrived but not yet redeemed shows the balance, a missing one as nothing.
            assertEquals("$0.00 Remaining Balance", texts(booking(4, redeemedAt = null, remaining = null))[2])
        } finally {
            // Restored in finally, so a failing assertion does not leave UTC set for later tests.
            DateTimeZone.setDefault(zone)
        }
    }
}
