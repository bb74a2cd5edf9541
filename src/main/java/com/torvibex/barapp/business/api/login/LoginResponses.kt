/*
 * Models the token reply with every field nullable, so a reply missing any key still parses
 * instead of failing.
 */
package com.torvibex.barapp.business.api.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class LoginResponses {
    /**
     * generateAdapter makes Moshi's code generator produce LoginResponses_LoginJsonAdapter for
     * this class.
     */
    @JsonClass(generateAdapter = true)
    data class Login(
        @Json(name = "token_type")
        val tokenType: String?,
        @Json(name = "expires_in")
        val expiresIn: Int?,
        @Json(name = "access_token")
        val accessToken: String?,
        @Json(name = "refresh_token")
        val refreshToken: String?
    )
}
