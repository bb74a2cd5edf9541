/*
 * Declares a Retrofit endpoint that posts form-encoded credentials to oauth/token and suspends
 * until the reply is parsed into a Login.
 */
package com.torvibex.barapp.business.api.login

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun login(

        @Field("username") email: String,
        @Field("password") password: String,
        @Field("grant_type") grant_type: String = "password",
        @Field("client_id") client_id: String = "YOUR_CLIENT_ID",
        @Field("client_secret") client_secret: String = "YOUR_CLIENT_SECRET",
        @Field("scope") scope: String ="*"
    ): LoginResponses.Login
}
