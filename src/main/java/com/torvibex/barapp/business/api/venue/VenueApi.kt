/*
 * Retrofit service for venue endpoints: one suspend GET returns the venue list, and one suspend
 * POST sends a TrackTraceSubmission for one venue.
 */
package com.torvibex.barapp.business.api.venue

import com.torvibex.barapp.business.database.models.Venue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VenueApi {

    /**
     * @GET venues data
     */
    @GET("venue/venues")
    suspend fun venues() : List<Venue>

    /**
     * @POST track and trace data
     */
    @POST("venue/{venue_slug}/track-and-trace")
    suspend fun trackTrace(@Path("venue_slug") venueSlug: String, @Body submission: TrackTraceSubmission)
}
