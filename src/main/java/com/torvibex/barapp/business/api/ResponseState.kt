/*
 * Request states whose constants carry mutable key, title and message. Invoking a constant
 * overwrites its fields and returns it, so every holder of that constant sees the same text.
 */
package com.torvibex.barapp.business.api

import kotlin.jvm.JvmStatic

enum class ResponseState (
    var key: String = "",
    var title: String = "",
    var message: String = ""
) {
    Idle,
    Processing,
    Failed,
    Completed;

    operator fun invoke(key: String = "", title: String = "", message: String = "") = apply {
        this.key = key
        this.title = title
        this.message = message
    }

    companion object {
        /**
         * This sets only title and message on the shared Failed, so any earlier key stays.
         */
        @JvmStatic fun EmptyFields() = Failed.apply {
            title = "Fields are empty"
            message = "You need to fill all fields"
        }

        @JvmStatic fun InvalidCredentials() = Failed.apply {
            title = "Invalid Credentials"
            message = "The details you have entered are not in our system"
        }
    }

}
