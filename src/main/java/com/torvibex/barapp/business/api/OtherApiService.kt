/*
 * create builds a service of type T against a fixed base URL. Its own client replaces the one set
 * by BaseBuilder, so only ErrorInterceptor(false) applies, with OkHttp's default timeouts.
 */
package com.torvibex.barapp.business.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface OtherApiService {

    companion object {
        inline fun <reified T> create(builder: Retrofit.Builder) : T {

            val client = OkHttpClient.Builder()
                .addInterceptor(ErrorInterceptor(false))
                .build()

            return builder
                .client(client)
                .baseUrl("https://api.backend.example/api/")
                .build()
                .create(T::class.java)
        }
    }

}
