/*
 * Adds the access token, when the session has one, to every request it sees, along with JSON
 * content headers and fixed device and app identification headers, before passing the request on.
 * header() replaces any existing value with the same name, so these values win over ones set
 * earlier.
 */
package com.torvibex.barapp.business.api

import com.torvibex.barapp.business.Session
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class HeaderInterceptor : Interceptor, KoinComponent {

    private val session: Session by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()

        session.accessToken?.let {
            requestBuilder.header("Authorization", it)
        }

        requestBuilder.header("Accept", "application/json")
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("Device-Version", "100")
        requestBuilder.header("Device-Type", "android")
        requestBuilder.header("App-Name", "venue-app")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
