/*
 * Models an API call's outcome as a success, with or without data, or as an error with a message
 * and an optional title. Callers wrap a caught exception with fromException, which picks a
 * user-facing Custom error by exception type and otherwise falls back to the exception's own
 * message or to generic text.
 */
package com.torvibex.barapp.business.api

import java.net.SocketTimeoutException
import java.net.UnknownHostException

sealed class Response<out T> {
    sealed class Success<out T> : Response<T>() {
        data class Data<T>(val data: T) : Success<T>()
        /**
         * Because T is covariant, this single Success<Nothing> object fits any Response<T>.
         */
        object NoData : Success<Nothing>()
    }

    sealed class Error(
        val message: String,
        val title: String? = null
    ) : Response<Nothing>() {
        data class Custom(
            val error: String,
            val head: String? = null
        ) : Error(error, head)

        object VenueNotSelected : Error(message = "Venue has not been selected")
        object NoVenuesFound : Error(message = "This user has no venues assigned to it")

        /**
         * Validation always uses the fixed title "Validation Error".
         */
        data class Validation(val validation: String) : Error(validation, "Validation Error")

        companion object {
            fun fromException(e: Exception): Error {
                // Every call prints the stack trace before mapping, even for expected errors.
                e.printStackTrace()
                return when (e) {
                    is NotFoundException -> Custom(
                        "We couldn't find that in our records",
                        "Not found"
                    )
                    is UnauthorizedException, is BadRequestException -> Custom(
                        "The details you have entered are not in our system",
                        "Invalid Credentials"
                    )
                    is SocketTimeoutException, is UnknownHostException -> Custom(
                        "Couldn't connect to the server",
                        "No Internet"
                    )
                    is ServerException -> Custom(
                        "Server threw exception",
                        "Server Failure"
                    )
                    else -> if (e.message != null) {
                        // This branch only runs when the message is non-null, so the error shows
                        // the exception's own text with a null title.
                        Custom(e.message ?: "Something went wrong")
                    } else {
                        Custom(
                            "We don't know what happened",
                            "Try again later"
                        )
                    }
                }
            }
        }
    }
}
