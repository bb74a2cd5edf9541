/*
 * Supplies default Pusher private-channel callbacks that only log, so implementers override just
 * the ones they need.
 */
package com.torvibex.barapp.presentation.main

import android.util.Log
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

interface SimplePrivateChannelEventListener : PrivateChannelEventListener {

    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        Log.e("onAuthenticationFailure", message, e)
    }

    override fun onEvent(event: PusherEvent?) {
        // event may be null; toString on a nullable receiver then logs the text null instead of
        // throwing.
        Log.d("onEvent", event.toString())
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        Log.d("onSubscriptionSucceeded", channelName.toString())
    }
}
