/*
 * Keeps login tokens and the chosen venue as string entries through SessionHelper's getString, set
 * and remove calls. Each entry has a fixed key inside one named storage. Every setter maps null to
 * removing the entry and any other value to writing it, so assigning null clears it.
 */
package com.torvibex.barapp.business

import android.content.Context
import com.torvibex.barapp.business.utils.SessionHelper
import org.koin.core.KoinComponent

class Session(override val context: Context): KoinComponent, SessionHelper {
    override val mSessionStorage = "Session:KeyStorage:BarApp"

    private val mAccessToken = "Session:AccessToken"
    private val mRefreshToken = "Session:RefreshToken"
    private val mSelectedVenueName = "Session:SelectedVenueName"
    private val mSelectedVenue = "Session:SelectedVenue"

    /**
     * Reads add "Bearer " in front of the stored value, so a stored abc is returned as "Bearer
     * abc". Assign the raw token here, not a value read from this getter.
     */
    var accessToken: String?
        get() = getString(mAccessToken)?.let { "Bearer $it" }
        set(value) {
            value?.let { set(mAccessToken, it) } ?: run { remove(mAccessToken) }
        }

    var refreshToken: String?
        get() = getString(mRefreshToken)
        set(value) {
            value?.let { set(mRefreshToken, it) } ?: run { remove(mRefreshToken) }
        }

    var selectedVenueName: String?
        get() = getString(mSelectedVenueName)
        set(value) {
            value?.let { set(mSelectedVenueName, it) } ?: run { remove(mSelectedVenueName) }
        }

    var selectedVenue: String?
        get() = getString(mSelectedVenue)
        set(value) {
            value?.let { set(mSelectedVenue, it) } ?: run { remove(mSelectedVenue) }
        }
}
