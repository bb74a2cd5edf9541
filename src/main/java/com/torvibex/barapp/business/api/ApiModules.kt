/*
 * Declares the API part of the Koin graph. It registers one shared builder from BaseBuilder, and
 * then each service object adds its own definitions into this same module.
 */
package com.torvibex.barapp.business.api

import com.torvibex.barapp.business.api.booking.BookingService
import com.torvibex.barapp.business.api.login.LoginService
import com.torvibex.barapp.business.api.orders.OrderService
import com.torvibex.barapp.business.api.venue.VenueService
import org.koin.dsl.module

val apiModules = module {

    single { BaseBuilder(get()).builder() }

    VenueService.load(module = this)
    LoginService.load(module = this)
    OrderService.load(module = this)
    BookingService.load(module = this)
}
