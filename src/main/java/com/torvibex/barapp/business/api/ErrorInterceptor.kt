/*
 * Sets JSON headers and, when auth is true, an Authorization header on each request, then turns
 * any response with status 400 or above into a typed exception. The body is buffered and read from
 * a copy, then parsed with a plain Moshi for codes that carry a payload. The 401 case also clears
 * the session's access token. Error responses with an empty body are returned to the caller
 * unchanged.
 */
package com.torvibex.barapp.business.api

import android.util.Log
import com.torvibex.barapp.business.Session
import com.squareup.moshi.Moshi
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

class ErrorInterceptor(private val auth: Boolean = true) : Interceptor, KoinComponent {

    private val session: Session by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // With auth false, as in OtherApiService, no Authorization header is added even when a
        // token exists.
        if (auth) {
            session.accessToken?.let {
                requestBuilder.header("Authorization", it)
            }
        }

        requestBuilder.header("Accept", "application/json")
        requestBuilder.header("Content-Type", "application/json")

        val request = requestBuilder.build()
        val response = chain.proceed(request)

        if (response.code() >= 400)
            throwError(response)

        return response
    }

    @Throws(IOException::class)
    private fun throwError(response: Response) {

        val responseBody = response.body()!!
        val source = responseBody.source()
        // Reading the whole body into the source's buffer lets the clone below be read without
        // consuming it.
        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        val contentLength = responseBody.contentLength()

        val method = response.request().method()
        val code = response.code()
        val path = response.request().url().encodedPath()

        Log.e("Throwing Error", "$method $path $code")

        // contentType.charset falls back to UTF-8 when the type names no charset, so charset is
        // never null at the !! below.
        var charset: Charset? = Charset.forName("UTF-8")

        val contentType = responseBody.contentType()

        if (contentType != null)
            charset = contentType.charset(Charset.forName("UTF-8"))

        // A length of -1 means unknown, such as a chunked body, and is still parsed; only an
        // explicit zero skips the throw.
        if (contentLength != 0L) {

            val moshi = Moshi.Builder()
                .build()

            val bufferClone = buffer.clone()
            val responseJson = bufferClone.readString(charset!!)

            // Only 500 maps to ServerException; 502 or 503, like 405, fall through to
            // UncaughtException.
            when (response.code()) {
                400 -> {
                    val adapter = moshi.adapter(BadRequestResponse::class.java)
                    val badRequest = try {
                        adapter.fromJson(responseJson)
                    } catch (e: Exception) {
                        BadRequestResponse("Could not parse bad request json")
                    }
                    throw BadRequestException(badRequest)
                }
                401 -> {
                    val adapter = moshi.adapter(UnauthorizedResponse::class.java)
                    // Cleared before throwing, so later requests go out without the rejected
                    // token.
                    session.accessToken = null
                    throw UnauthorizedException(response = adapter.fromJson(responseJson))
                }
                402 -> {
                    val adapter = moshi.adapter(PaymentRequiredResponse::class.java)
                    throw PaymentRequired(response = adapter.fromJson(responseJson))
                }
                403 -> throw ForbiddenException()
                404 -> throw NotFoundException()
                422 -> {
                    val adapter = moshi.adapter(UnprocessableEntityResponse::class.java)
                    Log.d("Api Call -> 422", adapter.fromJson(responseJson).toString())
                    throw UnprocessableEntityException(adapter.fromJson(responseJson))
                }
                426 -> throw UpgradeRequiredException()
                429 -> throw TooManyRequestsException()
                500 -> throw ServerException()
                else -> throw UncaughtException()
            }
        }
    }
}
