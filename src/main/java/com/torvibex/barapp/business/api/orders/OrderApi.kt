/*
 * Declares the venue order endpoints for Retrofit as suspend calls, each addressed by the venue
 * slug in its path. Three GETs read orders, two as bare Order lists and one as a combined
 * VenueOrders body. Two form-encoded POSTs change one order's status.
 */
package com.torvibex.barapp.business.api.orders

import com.torvibex.barapp.business.database.models.Order
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {

    /**
     * Uses the same update-status POST as startNewOrder and differs only in its default
     * food_order_status of 5; a caller may pass any other value.
     */
    @FormUrlEncoded
    @POST("venue/{venue_slug}/order/{uuid}/update-status")
    suspend fun completeOrder(
        @Path("venue_slug") venueSlug: String,
        @Path("uuid") orderUuid: String,
        @Field("food_order_status") foodOrderStatus: Int = 5
    )

    /**
     * Returns both upcoming and completed orders in one VenueOrders body.
     */
    @GET("venue/{venue_slug}/orders")
    suspend fun orders(@Path("venue_slug") venueSlug: String): VenueOrders

    /**
     * Unlike orders(), this and active() each expect a bare JSON array of Order.
     */
    @GET("venue/{venue_slug}/orders/completed")
    suspend fun completed(@Path("venue_slug") venueSlug: String): List<Order>

    @GET("venue/{venue_slug}/orders/active")
    suspend fun active(@Path("venue_slug") venueSlug: String): List<Order>

    /**
     * Sends food_order_status 2 by default to the endpoint that completeOrder also uses.
     */
    @FormUrlEncoded
    @POST("venue/{venue_slug}/order/{uuid}/update-status")
    suspend fun startNewOrder(
        @Path("venue_slug") venueSlug: String,
        @Path("uuid") orderUuid: String,
        @Field("food_order_status") foodOrderStatus: Int = 2
    )
}
