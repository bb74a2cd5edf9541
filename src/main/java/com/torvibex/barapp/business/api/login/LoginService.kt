/*
 * Signs a user in against a remote login API, stores the returned access and refresh tokens in the
 * shared Session, then fetches the user's venues to decide the next step. Two login entry points
 * share that flow: a suspending one that returns a Response carrying LoginResult, and a callback
 * one that posts ResponseState values to LiveData from a launched coroutine. When exactly one
 * venue comes back, both store its slug and name as the selected venue. Logout resets the Session
 * and wipes every local database table. The companion registers the API client and this service in
 * a Koin module.
 */
package com.torvibex.barapp.business.api.login

import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.api.BaseService
import com.torvibex.barapp.business.api.Response
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.business.api.handleException
import com.torvibex.barapp.business.api.venue.VenueService
import com.torvibex.barapp.business.database.BarDatabase
import com.torvibex.barapp.business.database.dao.VenueDao
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import retrofit2.Retrofit

class LoginService(
    val database: BarDatabase,
    val session: Session,
    val api: LoginApi,
    val dao: VenueDao,
    val venueService: VenueService,
) : BaseService() {
    companion object {
        // Registers the login API and the login service as singletons
        @JvmStatic
        fun load(module: Module) = module.apply {
            single {
                // Builds a Retrofit client from the shared builder with a fixed base URL and
                // creates the LoginApi implementation from it.
                get<Retrofit.Builder>()
                    .baseUrl("https://api.barservice.example")
                    .build()
                    .create(LoginApi::class.java)
            }
            single {
                // Koin resolves each get() by the constructor parameter type, in order: database,
                // session, login API, venue DAO and venue service.
                LoginService(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
    }

    /**
     * Both login paths call this before requesting venues, so the new tokens are already in the
     * session when the venue call runs.
     */
    private fun addTokensToSession(loginResponse: LoginResponses.Login) {
        session.apply {
            accessToken = loginResponse.accessToken
            refreshToken = loginResponse.refreshToken
        }
    }

    private fun clearTokensFromSession() {
        session.resetValues()
        // Clears every table of the local database, not only venue data.
        database.clearAllTables()
    }

    suspend fun login(username: String, password: String): Response<LoginResult> {
        // Blank covers both empty and whitespace-only input, such as "  ", and no network call is
        // made in that case.
        if (username.isBlank() || password.isBlank()) {
            return Response.Error.Validation("Username or Password is empty")
        }
        // A failure in either the login call or the venue call ends in the catch block and becomes
        // an error response.
        return try {
            // Get accessToken & refreshToken from response
            api.login(username, password).also { addTokensToSession(it) }
            // Make another call!
            val venues = venueService.venues()
            // Example: three venues give LoginResult(true) and nothing is selected, while one
            // venue gives LoginResult(false) and that venue becomes the selected one.
            when {
                // Venues is empty, bail here
                venues.isEmpty() -> Response.Error.NoVenuesFound
                // We have one or more entries, report whether there are several
                venues.isNotEmpty() -> LoginResult(venues.size > 1).let {
                    // One venue: select it and carry on, as the other login does
                    if (!it.hasMultipleVenues) venues.first().apply {
                        session.selectedVenue = slug
                        session.selectedVenueName = name
                    }
                    Response.Success.Data(it)
                }
                else -> Response.Success.NoData
            }
        } catch (e: Exception) {
            Response.Error.fromException(e)
        }
    }


    /**
     * The default of false matches the single-venue case.
     */
    data class LoginResult(val hasMultipleVenues: Boolean = false)

    fun login(
        username: String,
        password: String,
        responseState: MutableLiveData<ResponseState>
    ) {
        /**
         * Processing is posted first, then one Completed key chosen by the venue count; blank
         * input posts EmptyFields at once without launching.
         */
        if (username.isNotBlank() && password.isNotBlank()) launch {
            responseState.postValue(ResponseState.Processing)
            try {
                // Get accessToken & refreshToken from response
                api.login(username, password).also { addTokensToSession(it) }
                // Make another call!
                venueService.venues().apply {
                    when {
                        // Venues is empty, bail here
                        this.isEmpty() -> responseState.postValue(ResponseState.Completed("user_authorized_no_venues"))
                        // We have more than one entry, the user has to pick a venue
                        this.size > 1 -> responseState.postValue(ResponseState.Completed("user_authorized_multiple_venues"))
                        // We only have one venue available, select it and carry on
                        else -> first().apply {
                            // The qualifier makes sure the service's session is set while the
                            // venue is the apply receiver.
                            this@LoginService.session.selectedVenue = slug
                            this@LoginService.session.selectedVenueName = name
                            responseState.postValue(ResponseState.Completed("user_authorized_single_venue"))
                        }
                    }
                }
            } catch (error: Exception) {
                // handleException receives the LiveData and reports the error through it.
                handleException(error, responseState)
            }
        } else responseState.postValue(ResponseState.EmptyFields())
    }

    /**
     * Resets the Session and clears the whole local database.
     */
    fun logout() {
        clearTokensFromSession()
    }
}
