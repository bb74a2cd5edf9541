package com.torvibex.barapp.business.api

import com.torvibex.barapp.business.Session
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BaseBuilder(private val session: Session) {

    /**
     * The returned builder has no base URL, so callers must set one before build().
     */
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

        // Interceptors run in the order added, so HeaderInterceptor edits the request first and
        // ErrorInterceptor sees the response first.
        if (authenticate) {
            httpClient.addInterceptor(HeaderInterceptor())
        }

        httpClient.addInterceptor(ErrorInterceptor())

        val client = httpClient.build()

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // withNullSerialization writes null properties as JSON null instead of leaving them out.
        val moshiConverterFactory = MoshiConverterFactory.create(moshi).withNullSerialization()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(moshiConverterFactory)
    }
}
