/*
 * Shared setup and waiting helpers used by the screen tests and AppStart. startApi starts the
 * local API server, marks the device online and drops cached FileProvider roots. Screens wraps a
 * database reset and the API start-up as a JUnit rule. waitFor alternates short looper runs with
 * real sleeps until a condition holds or ten seconds pass.
 */
package com.evrenex.valentineday

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import apiserver.ApiServer
import com.evrenex.valentineday.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The host's part for screen tests: the API stand-in, the network state, and waiting for work. */
object TestHost {
    /**
     * The getter reads the application on every call because each test runs with a new
     * application.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    fun startApi(): ApiServer = ApiServer.start(0).also {
        setOnline(true)
        forgetFileProviderPaths()
    }

    /** FileProvider keeps each authority's roots for the process; each test has a new cache dir. */
    private fun forgetFileProviderPaths() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Online attaches Wi-Fi capabilities to the active network. Offline removes the default
     * network and the active network info.
     */
    fun setOnline(online: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (online) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        } else {
            shadowOf(manager).setDefaultNetworkActive(false)
            shadowOf(manager).setActiveNetworkInfo(null)
        }
    }

    /** A screen test's host: a fresh database and the API stand-in, stopped after the test. */
    class Screens : ExternalResource() {
        private lateinit var api: ApiServer

        override fun before() {
            // The database singleton is cleared before the API starts, so the test's first
            // getInstance opens a new database.
            resetDatabase()
            api = startApi()
        }

        override fun after() = api.stop()
    }

    /** Forgets the database of an earlier test, whose files Robolectric has removed. */
    fun resetDatabase() {
        // The static instance field is private, so reflection sets it to null.
        // AppDatabase.getInstance then builds a new database.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Unlike DataLayerTest's version, this one does not idle the main looper afterwards.
     */
    fun <T> onIo(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun dao() = AppDatabase.getInstance(app).valentineDao()

    /** The button lies wholly within the screen's width, with its text on one line. */
    fun assertWhollyOnScreen(button: View) {
        // getLocationOnScreen fills an [x, y] pair, and only x is needed here.
        val left = IntArray(2).also(button::getLocationOnScreen)[0]
        assertTrue("left $left, width ${button.width}", button.width > 0 && left >= 0 &&
            left + button.width <= button.resources.displayMetrics.widthPixels)
        // A view that is not a TextView fails here on the cast.
        assertEquals(1, (button as TextView).lineCount)
    }

    /** Runs the main looper until the condition holds, letting IO work and the API answer. */
    fun waitFor(condition: () -> Boolean) {
        // The ten-second limit is wall-clock time. Each round advances the looper by 20 ms of
        // simulated time, then sleeps 20 ms of real time so IO threads and the server can
        // progress. When time runs out, check throws with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
