/*
 * Runs the app end to end under Robolectric. It follows the launcher activity through every
 * activity it starts, so the last one built is the screen left in front. That screen's visible
 * texts are printed and it is drawn to a PNG. The local API server is stopped at the end whether
 * or not the screenshot succeeds.
 */
package com.evrenex.valentineday

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the app the way the device would, with Robolectric as the
 * host. It does the host's part only: the API stand-in up, the device online on Wi-Fi, the
 * manifest's launcher started, the clock run past the splash, each activity the app starts
 * brought to the front; then it prints the foreground activity and its texts and saves a
 * screenshot to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val api = TestHost.startApi()
        var intent = TestHost.app.packageManager.getLaunchIntentForPackage(TestHost.app.packageName)
        var activity: Activity? = null
        // Each pass builds the activity named by the intent's component and runs six seconds of
        // looper time so delayed starts fire. It then takes whatever that activity started next.
        // The loop ends when an activity starts nothing, which leaves activity pointing at the
        // last one.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            intent = shadowOf(activity).nextStartedActivity
        }
        // The condition is already true, so this just advances the looper one 20 ms step so
        // pending work can settle before reading the screen.
        TestHost.waitFor { true }
        val root = activity!!.window.decorView
        println("Foreground activity: ${activity.javaClass.name}")
        println("Texts on screen:")
        texts(root).forEach { println("  $it") }
        // Any failure while drawing or writing the file is printed instead of failing the run, so
        // the API is still stopped afterwards.
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screenshot.png")
        } catch (e: Throwable) {
            println("No screenshot here: $e")
        }
        api.stop()
    }

    /**
     * Collects the non-blank texts of TextViews, depth first in child order. Any view that is not
     * shown contributes nothing, nor do its children.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
