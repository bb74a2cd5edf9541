/*
 * Fetches venues from a remote API and caches them through the venue DAO, and submits
 * track-and-trace contacts for the session's selected venue. Submission progress goes to a
 * caller-supplied LiveData: Processing first, then Completed on success, with failures passed to
 * handleException. The companion registers the Retrofit-backed API and this service as Koin
 * singletons.
 */
package com.torvibex.barapp.business.api.venue

import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.api.BaseService
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.business.api.handleException
import com.torvibex.barapp.business.database.dao.VenueDao
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.presentation.main.fragments.track_trace.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.koin.core.module.Module
import retrofit2.Retrofit

class VenueService(
    val api: VenueApi,
    val dao: VenueDao,
    private val session: Session
) : BaseService() {

    /**
     * Suspends until the API answers, stores the list, then returns that same list; an API failure
     * propagates before anything is inserted.
     */
    suspend fun venues(): List<Venue> {
        val venues = api.venues()

        dao.insert(venues)

        return venues
    }

    /**
     * Same fetch-and-store as venues(), but returns at once and discards the result.
     */
    fun syncVenues() {
        launch {
            val venues = api.venues()

            dao.insert(venues)
        }
    }

    fun trackTrace(
        contacts: List<Contact>,
        responseState: MutableLiveData<ResponseState>,
        completed: () -> Unit,
    ) {
        // With no venue selected, nothing is posted and completed is never called.
        val venue = session.selectedVenue ?: return

        responseState.postValue(ResponseState.Processing)

        val dateTime = DateTime.now()
        // Unix timestamp in seconds
        val date = (dateTime.millis / 1000L).toString()

        val submission = TrackTraceSubmission(date, contacts)

        launch {
            try {
                api.trackTrace(venue, submission)

                responseState.postValue(ResponseState.Completed(
                    title = "Track and Trace saved",
                    message = "The contacts you have entered have now been saved"
                ))

                // The callback runs on the main thread, and an exception it throws also lands in
                // the catch below.
                withContext(Dispatchers.Main) { completed() }
            } catch (e: Exception) {
                handleException(e, responseState)
            }
        }
    }

    companion object
    {
        @JvmStatic
        fun load(module: Module) = module.apply {

            single<VenueApi> {
                get<Retrofit.Builder>()
                    .baseUrl("https://api.service.example/api/")
                    .build()
                    .create(VenueApi::class.java)
            }

            single {
                // The three arguments are resolved by type from Koin, in the order API, DAO,
                // session.
                VenueService(get(), get(),  get())
            }
        }
    }
}
