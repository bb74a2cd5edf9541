/*
 * Starts MainActivity under Robolectric without logging in, then checks the login screen and the
 * loading overlay. The overlay follows the value placed in stateObserver. The main looper is idled
 * after each change so that any work queued on the main thread runs before the views are read.
 */
package com.torvibex.barapp

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun stop() {
        // Koin keeps one global context, and stopping it lets the next test's application start
        // Koin again.
        stopKoin()
    }

    @Test
    fun launchShowsTheLoginScreenAndTheOverlayWhileProcessing() {
        // setup() takes the activity through create, start and resume, so its views are attached
        // before they are checked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        assertTrue(activity.findViewById<EditText>(R.id.username_edit_text).isShown)
        assertTrue(activity.findViewById<EditText>(R.id.password_edit_text).isShown)
        assertEquals("Login", activity.findViewById<Button>(R.id.login_button).text.toString())
        assertEquals(5, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.size())

        val overlay = activity.findViewById<View>(R.id.loading_overlay)
        assertFalse(overlay.isShown)
        // Processing must show the overlay and Idle must hide it again, so the test checks both
        // ways.
        activity.stateObserver.value = ResponseState.Processing
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlay.isShown)
        activity.stateObserver.value = ResponseState.Idle
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(overlay.isShown)
    }
}
