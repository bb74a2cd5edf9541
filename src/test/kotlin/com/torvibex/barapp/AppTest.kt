/*
 * Gives the UI tests a base that starts BackendStub, points the app at it through the
 * barapp.backend system property, and launches MainActivity under Robolectric. Helpers type into
 * fields and click. Others collect the visible texts of a view tree, of a list's rows or of the
 * latest dialog. idle runs what the main looper has due; waitUntil repeats it until a condition
 * holds or ten seconds of wall-clock time pass. After each test, Koin is stopped, the backend
 * closed and the property removed.
 */
package com.torvibex.barapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvibex.barapp.presentation.main.MainActivity
import com.torvibex.barapp.stubs.BackendStub
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs MainActivity under Robolectric against the backend stand-in, driving it as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest : KoinComponent {
    /**
     * Started when the test instance is built, before the init block reads its URL.
     */
    protected val backend: BackendStub = BackendStub.start()
    protected lateinit var activity: MainActivity

    init {
        // Set in the constructor, so it is in place before any test launches the activity.
        System.setProperty("barapp.backend", backend.baseUrl())
    }

    @After
    fun stopApp() {
        // Each test gets a new Application, which starts Koin again.
        stopKoin()
        backend.close()
        System.clearProperty("barapp.backend")
    }

    fun launch(): MainActivity {
        // setup takes the activity through create, start and resume; idle then runs what those
        // steps posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Runs what the main looper has due, letting 20 ms of its clock pass. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is in wall-clock time, while each idle advances only the looper's clock by
        // 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            // Checked after each idle, so work posted to the main looper has run before the
            // condition is tested.
            if (condition()) return
            // On timeout, the failure lists the visible texts, which shows which screen the app
            // stopped on.
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; the screen shows ${screenTexts()}")
            // A short real sleep gives other threads time to finish between looper runs.
            Thread.sleep(10)
        }
    }

    fun destination() = activity.navController.currentDestination?.id

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun logIn(user: String, password: String) {
        type(R.id.username_edit_text, user)
        type(R.id.password_edit_text, password)
        click(R.id.login_button)
    }

    /** The rows a list shows, each as the texts it shows. */
    fun rows(listId: Int): List<List<String>> {
        // A list that is absent, such as one on another screen, counts as having no rows.
        val list = activity.findViewById<RecyclerView?>(listId) ?: return emptyList()
        // RecyclerView creates its children only after measure and layout. A fixed 480 by 4000
        // pixel box lets rows up to that height be created.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    fun screenTexts() = texts(activity.window.decorView)

    /** Title and message of the dialog on screen, if one shows. */
    fun dialog(): Pair<String, String>? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
        // A showing dialog without an alert title view gives null rather than a pair.
        val title = it.findViewById<TextView?>(androidx.appcompat.R.id.alertTitle) ?: return null
        title.text.toString() to it.findViewById<TextView>(android.R.id.message).text.toString()
    }

    fun texts(view: View): List<String> = when {
        // Hidden views and their whole subtree add nothing, so screens left behind do not leak
        // texts.
        !view.isShown -> emptyList()
        // Blank texts are dropped, so empty fields do not show up in rows or dialogs.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
