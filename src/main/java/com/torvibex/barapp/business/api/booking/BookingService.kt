/*
 * Wraps BookingApi for the venue currently selected in the session, turning failures into empty
 * lists or error responses instead of throwing. Both methods read the selected venue first and
 * return early when none is set. The companion registers the API and the service as Koin
 * singletons.
 */
package com.torvibex.barapp.business.api.booking

import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.api.BaseService
import com.torvibex.barapp.business.api.Response
import com.torvibex.barapp.business.database.dao.BookingDao
import com.torvibex.barapp.business.database.models.Booking
import kotlin.jvm.JvmStatic
import org.koin.core.module.Module
import retrofit2.Retrofit

class BookingService constructor(val session: Session,
                                 val api:BookingApi,
                                 val dao: BookingDao) : BaseService() {

    suspend fun search(searchTerm: String = ""): List<Booking> {

        // With no selected venue, an empty list is returned without calling the API.
        val venueSlug = session.selectedVenue ?: return emptyList()

        return try {
            api.bookings(venueSlug, searchTerm)
        } catch (exception: Exception) {
            exception.printStackTrace()
            emptyList()
        }
    }

    suspend fun updateStatus(booking: Booking): Response<Nothing> {

        val venueSlug = session.selectedVenue ?: return Response.Error.VenueNotSelected
        return try {
            api.updateStatus(venueSlug, booking.id)
            Response.Success.NoData
        } catch (exception: Exception) {
            Response.Error.fromException(exception)
        }
    }

    companion object {

        @JvmStatic
        fun load(module: Module) = module.apply {
            // The injected Retrofit.Builder gets its base URL here.
            single<BookingApi> { get<Retrofit.Builder>().baseUrl("https://api.venue-service.example/api/").build().create(
                BookingApi::class.java) }
            // Each get() resolves by constructor parameter type: Session, BookingApi, BookingDao.
            single { BookingService(get(), get(), get()) }
        }
    }
}
