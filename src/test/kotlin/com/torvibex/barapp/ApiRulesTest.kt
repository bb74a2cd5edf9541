/*
 * Checks three API rules under Robolectric. First, how ErrorInterceptor turns HTTP statuses and
 * bodies into typed exceptions. Second, which title and message Response.Error.fromException and
 * handleException derive from those exceptions. Third, how Session prefixes and resets its values.
 * failureOf builds an OkHttp client whose last interceptor answers each request with a fixed
 * status and body, so ErrorInterceptor sees that response without any network. Session is fetched
 * from Koin, and Koin is stopped after each test.
 */
package com.torvibex.barapp

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.api.BadRequestException
import com.torvibex.barapp.business.api.ErrorInterceptor
import com.torvibex.barapp.business.api.ForbiddenException
import com.torvibex.barapp.business.api.NotFoundException
import com.torvibex.barapp.business.api.PaymentRequired
import com.torvibex.barapp.business.api.Response
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.business.api.ServerException
import com.torvibex.barapp.business.api.TooManyRequestsException
import com.torvibex.barapp.business.api.UnauthorizedException
import com.torvibex.barapp.business.api.UncaughtException
import com.torvibex.barapp.business.api.UnprocessableEntityException
import com.torvibex.barapp.business.api.UnprocessableEntityResponse
import com.torvibex.barapp.business.api.UpgradeRequiredException
import com.torvibex.barapp.business.api.handleException
import java.net.SocketTimeoutException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiRulesTest : KoinComponent {
    /**
     * A getter, not a stored value, so each use asks the Koin context running in the current test.
     */
    private val session get() = get<Session>()

    @After
    fun stop() {
        // The global Koin context outlives the test, and stopping it lets the next test start a
        // fresh one.
        stopKoin()
    }

    /** What ErrorInterceptor makes of a response with this status and body. */
    private fun failureOf(code: Int, body: String): Exception? {
        // Interceptors run in the order added, so ErrorInterceptor wraps the lambda. The lambda
        // never calls proceed, so no request leaves the client and its response is what
        // ErrorInterceptor inspects.
        val client = OkHttpClient.Builder().addInterceptor(ErrorInterceptor()).addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build()
        }.build()
        return try {
            // execute surfaces whatever ErrorInterceptor throws, and a returned response is
            // discarded.
            client.newCall(Request.Builder().url("http://127.0.0.1/api/x").build()).execute()
            // null means the interceptor let the response through unchanged.
            null
        } catch (e: Exception) {
            e
        }
    }

    @Test
    fun errorInterceptorMapsStatusesAndBodiesToExceptions() {
        // A 400 takes its message from the body's error field. A body that does not parse as such
        // an object, like the array on the next line, gives a fixed message instead.
        assertEquals("taken", (failureOf(400, """{"error":"taken"}""") as BadRequestException).message)
        assertEquals("Could not parse bad request json", (failureOf(400, "[]") as BadRequestException).message)
        // A token is set first so the 401 case can show that the interceptor clears it.
        session.accessToken = "token"
        assertEquals("Gone", (failureOf(401, """{"message":"Gone"}""") as UnauthorizedException).response?.message)
        assertNull(session.accessToken)
        // A 402 body is parsed into the exception's response, with client_secret read from it.
        assertEquals("s", (failureOf(402, """{"client_secret":"s"}""") as PaymentRequired).response?.client_secret)
        assertEquals(ForbiddenException::class, failureOf(403, "{}")!!::class)
        assertEquals(NotFoundException::class, failureOf(404, "{}")!!::class)
        // For 422, the exception's message is the body's message field.
        assertEquals("Nope", failureOf(422, """{"errors":{},"message":"Nope"}""")!!.message)
        assertEquals(UpgradeRequiredException::class, failureOf(426, "{}")!!::class)
        assertEquals(TooManyRequestsException::class, failureOf(429, "{}")!!::class)
        assertEquals(ServerException::class, failureOf(500, "{}")!!::class)
        // 503 yields UncaughtException while 500 yields ServerException, so not every 5xx maps the
        // same.
        assertEquals(UncaughtException::class, failureOf(503, "{}")!!::class)
        // A 404 with an empty body passes through without an exception, while the same status with
        // {} throws.
        assertNull(failureOf(404, ""))
        assertNull(failureOf(200, "{}"))
    }

    @Test
    fun failuresBecomeTheTitlesAndMessagesShown() {
        val nope = UnprocessableEntityException(UnprocessableEntityResponse(emptyMap(), "Nope"))
        val shown = mapOf(
            NotFoundException() to ("Not found" to "We couldn't find that in our records"),
            UnauthorizedException() to ("Invalid Credentials" to "The details you have entered are not in our system"),
            BadRequestException() to ("Invalid Credentials" to "The details you have entered are not in our system"),
            SocketTimeoutException() to ("No Internet" to "Couldn't connect to the server"),
            ServerException() to ("Server Failure" to "Server threw exception"),
            nope to (null to "Nope"),
            TooManyRequestsException() to ("Try again later" to "We don't know what happened"),
        )
        // Different exceptions can share texts: 401 and 400 show the same credentials title and
        // message. The 422 case has no title and shows its own message.
        shown.forEach { (e, text) -> assertEquals(text, Response.Error.fromException(e).let { it.title to it.message }) }

        // Unlike fromException, handleException gives the 422 case generic texts with a title.
        val posted = mapOf(
            NotFoundException() to ("Not found" to "We couldn't find that in our records"),
            BadRequestException() to ("Invalid Credentials" to "The details you have entered are not in our system"),
            SocketTimeoutException() to ("No Internet" to "Couldn't connect to the server"),
            ServerException() to ("Server Failure" to "Server threw exception"),
            nope to ("Whoops!" to "We don't know what happened"),
        )
        posted.forEach { (e, text) ->
            val state = MutableLiveData<ResponseState>()
            handleException(e, state)
            // Idling the main looper lets an update posted through it reach state before state is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(ResponseState.Failed, state.value)
            assertEquals(text, state.value!!.title to state.value!!.message)
        }
    }

    @Test
    fun sessionPrefixesTheTokenAndResetClearsEverything() {
        session.accessToken = "abc"
        session.refreshToken = "def"
        session.selectedVenue = "the-crown"
        // The getter adds the Bearer prefix to the value stored without it.
        assertEquals("Bearer abc", session.accessToken)

        // One reset clears the tokens and the selected venue alike.
        session.resetValues()
        assertNull(session.accessToken)
        assertNull(session.refreshToken)
        assertNull(session.selectedVenue)
    }
}
