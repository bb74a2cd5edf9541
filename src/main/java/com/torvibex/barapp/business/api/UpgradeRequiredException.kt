/*
 * Error whose message always reports that an app update is required.
 */
package com.torvibex.barapp.business.api

class UpgradeRequiredException : BaseThrowable() {
    override val message: String
        get() = "App Update is required"
}
