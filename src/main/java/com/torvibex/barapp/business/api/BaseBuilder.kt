/*
 * Builds the shared Retrofit builder for the app's API: an OkHttp client with 30-second timeouts,
 * optional backend redirection from a system property, header and error interceptors, and a Moshi
 * converter. The returned builder has no base URL, so callers must set one before build().
 * handleException turns exceptions from those calls, including the ones ErrorInterceptor throws,
 * into ResponseState values posted to a LiveData.
 */
package com.torvibex.barapp.business.api

import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.Session
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BaseBuilder(private val session: Session) {

    fun builder(
        authenticate: Boolean = true,
        noHeaders: Boolean = false
    ): Retrofit.Builder {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // With the barapp.backend system property set (e.g. http://127.0.0.1:8080), every request
        // goes to that scheme, host and port instead, its path unchanged.
        System.getProperty("barapp.backend")?.let { HttpUrl.get(it) }?.let { backend ->
            httpClient.addInterceptor { chain ->
                val url = chain.request().url().newBuilder()
                    .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }

        // Application interceptors run in the order they are added. The backend rewrite sees the
        // request first, and ErrorInterceptor, added last, sits closest to the network and throws
        // before the others see an error response.
        if (authenticate) {
            httpClient.addInterceptor(HeaderInterceptor())
        }

        httpClient.addInterceptor(ErrorInterceptor())

        val client = httpClient.build()

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // withNullSerialization writes null properties as JSON null instead of dropping them from
        // request bodies.
        val moshiConverterFactory = MoshiConverterFactory.create(moshi).withNullSerialization()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(moshiConverterFactory)
    }
}

/**
 * Uses postValue, so it can be called from a background coroutine. Bad requests share the
 * invalid-credentials state with 401s, while ForbiddenException, PaymentRequired and any other
 * exception fall to the generic Whoops message.
 */
fun handleException(error: Exception, statusObserver: MutableLiveData<ResponseState>) {

    error.printStackTrace()

    when (error) {
        is NotFoundException ->
            statusObserver
                .postValue(ResponseState.Failed(title = "Not found", message = "We couldn't find that in our records"))
        is UnauthorizedException, is BadRequestException ->
            statusObserver
                .postValue(ResponseState.InvalidCredentials())
        is SocketTimeoutException,
        is UnknownHostException ->
            statusObserver
                .postValue(ResponseState.Failed(title = "No Internet", message = "Couldn't connect to the server"))
        is ServerException ->
            statusObserver
                .postValue(ResponseState.Failed(title = "Server Failure", message = "Server threw exception"))
        else ->
            statusObserver
                .postValue(ResponseState.Failed(title = "Whoops!", message = "We don't know what happened"))
    }

}
