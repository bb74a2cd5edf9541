/*
 * Creates a Retrofit implementation of T rooted at the host, not the api path, so its relative
 * paths resolve from the root.
 */
package com.torvibex.barapp.business.api

import retrofit2.Retrofit

interface BaseAuthService {
    companion object {
        inline fun <reified T> create(builder: Retrofit.Builder): T {
            return builder.baseUrl("https://api.service.example").build().create(T::class.java)
        }
    }
}
