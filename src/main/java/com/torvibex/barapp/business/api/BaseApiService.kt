/*
 * Creates a Retrofit implementation of interface T from the given builder, with the base URL fixed
 * to the api path.
 */
package com.torvibex.barapp.business.api

import retrofit2.Retrofit

interface BaseApiService {
    companion object {
        inline fun <reified T> create(builder: Retrofit.Builder): T {
            return builder.baseUrl("https://api.service.example/api/").build().create(T::class.java)
        }
    }
}
