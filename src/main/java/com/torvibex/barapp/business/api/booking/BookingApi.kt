/*
 * Declares Retrofit suspend endpoints scoped to one venue by its slug: listing bookings filtered
 * by a query string, and a bodiless PATCH that updates a booking's status.
 */
package com.torvibex.barapp.business.api.booking

import com.torvibex.barapp.business.database.models.Booking
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {

    @GET("venue/{venue_slug}/bookings")
    suspend fun bookings(@Path("venue_slug") venueSlug: String, @Query("q") query: String) : List<Booking>

    @PATCH("venue/{venue_slug}/bookings/{booking_id}/update-status")
    suspend fun updateStatus(@Path("venue_slug") venueSlug: String, @Path("booking_id") bookingId: Int)
}
