/*
 * Exercises the main screen, the splash and the day list under Robolectric on a fixed 411x891dp
 * screen. Before each test the Firebase remote config defaults are reset to an empty map and a
 * local ApiServer is started through TestHost; the server is stopped after the test. Tests that
 * need a remote flag set new defaults before they build the activity. Dialogs are found by
 * fragment tag, started activities are read back in order from the activity shadow, and most steps
 * end in a TestHost.waitFor before the asserts.
 */
package com.evrenex.valentineday.ui.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ads.dialog.SpecialAdDialog
import ads.dialog.UpdateAppDialog
import ads.dialog.WatchAdDialog
import apiserver.ApiServer
import com.evrenex.valentineday.R
import com.evrenex.valentineday.TestHost
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    private lateinit var api: ApiServer

    @Before
    fun start() {
        // Clearing the defaults keeps one test's remote flags from reaching the next, so by
        // default the screen opens with no special ad and no update.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // The server is kept in a field so that stop() can shut it down after each test.
        api = TestHost.startApi()
    }

    @After
    fun stop() = api.stop()

    /**
     * Runs the full activity setup and then waits once more before handing the activity back.
     */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        TestHost.waitFor { true }
    }

    /**
     * Fills both name fields and presses calculate; the callers assert either the watch-ad dialog
     * or the refusal.
     */
    private fun calculate(activity: MainActivity, first: String, second: String) {
        activity.binding.etYourName.setText(first)
        activity.binding.etPartnerName.setText(second)
        activity.binding.btnCalculate.performClick()
        TestHost.waitFor { true }
    }

    private fun dialog(activity: MainActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun startGoesFromTheSplashToTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash finishes itself, so the wait polls until it does; its next started activity
        // must be the main screen.
        TestHost.waitFor { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun countdownShowsTheTimeLeftToTheNextValentinesDay() {
        val now = Calendar.getInstance()
        // The target is midnight on 14 February of this year, moved a year on when now is not
        // before it. For example, now at 10 Feb 12:00 gives a gap of 3.5 days, which the integer
        // division truncates to 3.
        val target = Calendar.getInstance().apply {
            clear()
            set(now.get(Calendar.YEAR), Calendar.FEBRUARY, 14)
            if (!now.before(this)) add(Calendar.YEAR, 1)
        }
        val days = (target.timeInMillis - now.timeInMillis) / 86_400_000L
        val activity = open()
        // On the day itself the screen hides the timer instead of counting, so only that is
        // checked.
        if (now.get(Calendar.MONTH) == Calendar.FEBRUARY && now.get(Calendar.DAY_OF_MONTH) == 14) {
            assertEquals(View.GONE, activity.binding.frmTimer.visibility)
            return
        }
        // Days are padded to two digits, so 3 reads "03"; hours are only range-checked because
        // their exact value depends on the time of day.
        assertEquals(String.format("%02d", days), activity.binding.tvDays.text.toString())
        assertTrue(activity.binding.tvHours.text.toString().toInt() in 0..23)
        assertEquals(View.VISIBLE, activity.binding.frmTimer.visibility)
    }

    @Test
    fun loveCalculatorShowsTheScoreWithoutAnAd() {
        val activity = open()
        calculate(activity, "ab", "ba")
        // Calculating opens the watch-ad dialog, and pressing its button is what reveals the
        // result sheet.
        dialog(activity, "dialog_watch_ad")!!.dialog!!.findViewById<View>(R.id.btnWatchAd).performClick()
        TestHost.waitFor { activity.binding.bottomSheetLayout.llShareBtn.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.bottomSheetLayout.root.visibility)
        // For these names the counter reads 80, and the sheet shows each name with a capitalised
        // first letter; the dialog is gone afterwards.
        assertEquals("80", activity.binding.counterLayout.counterText.text.toString())
        assertEquals("Ab", activity.binding.bottomSheetLayout.tvFirstName.text.toString())
        assertEquals("Ba", activity.binding.bottomSheetLayout.tvSecondName.text.toString())
        assertNull(dialog(activity, "dialog_watch_ad"))
    }

    @Test
    fun oneLetterNameIsRefused() {
        val activity = open()
        // A one-letter first name is refused with a toast, and no dialog is opened.
        calculate(activity, "a", "bob")
        assertEquals("Enter atleast two character", ShadowToast.getTextOfLatestToast())
        assertNull(dialog(activity, "dialog_watch_ad"))
    }

    @Test
    fun keyboardDoneOnThePartnerNameCalculatesAndOtherActionsDoNot() {
        val activity = open()
        activity.binding.etYourName.setText("ab")
        activity.binding.etPartnerName.setText("ba")
        // IME_ACTION_GO on the partner field must not calculate; only IME_ACTION_DONE does, and it
        // opens the watch-ad dialog.
        activity.binding.etPartnerName.onEditorAction(EditorInfo.IME_ACTION_GO)
        TestHost.waitFor { true }
        assertNull(dialog(activity, "dialog_watch_ad"))
        activity.binding.etPartnerName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestHost.waitFor { true }
        assertTrue(dialog(activity, "dialog_watch_ad") is WatchAdDialog)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resultCardIsSharedAsAnImageOrSaved() {
        // Read access to external storage is granted before the screen opens, and native graphics
        // mode renders the result card for real.
        shadowOf(TestHost.app as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open()
        calculate(activity, "Romeo", "Juliet")
        dialog(activity, "dialog_watch_ad")!!.dialog!!.findViewById<View>(R.id.btnWatchAd).performClick()
        TestHost.waitFor { activity.binding.bottomSheetLayout.llShareBtn.root.visibility == View.VISIBLE }
        activity.binding.bottomSheetLayout.llShareBtn.btnShareLoveMeter.performClick()
        TestHost.waitFor { true }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared image is a stream URI under the app's own provider authority.
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.evrenex.valentineday.provider", uri.authority)
        // On this smaller 360x640dp screen, the save button must lie wholly on screen before it is
        // clicked.
        TestHost.assertWhollyOnScreen(activity.binding.bottomSheetLayout.llShareBtn.btnShareOther)
        activity.binding.bottomSheetLayout.llShareBtn.btnShareOther.performClick()
        TestHost.waitFor { true }
        // Saving adds a MediaStore image row whose relative path is Pictures/ValentineDay.
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/ValentineDay", it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)))
        }
    }

    @Test
    fun specialAdCardFollowsTheRemoteConfig() {
        // With empty defaults the special-ad card is hidden; the second activity, built after new
        // defaults are set, shows the card filled from the JSON.
        assertEquals(View.GONE, open().binding.cvSpecialAd.visibility)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("special_ad" to
            """{"appName":"Love Quotes","appDesc":"Quotes for every day","package":"com.example.quotes","appIcon":"http://api.example/uploads/icon.png","isDialogShow":false}"""))
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.cvSpecialAd.visibility)
        assertEquals("Love Quotes", activity.binding.tvAppName.text.toString())
        assertEquals("Quotes for every day", activity.binding.tvAppDesc.text.toString())
    }

    @Test
    fun forceUpdateShowsADialogThatCannotBeCancelled() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("force_update" to
            """{"title":"Update","message":"A new version","buttonName":"Update now","package":"com.example.app"}"""))
        val activity = open()
        // A force update opens the update dialog with its cancel button invisible.
        val update = dialog(activity, "dialog_update_app") as UpdateAppDialog
        assertEquals("Update", update.binding.tvTitle.text.toString())
        assertEquals("Update now", update.binding.btnUpdate.text.toString())
        assertEquals(View.INVISIBLE, update.binding.btnCancel.visibility)
    }

    @Test
    fun recreatedScreenShowsEachOfItsDialogsOnceWithItsContent() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "force_update" to """{"title":"Update","message":"A new version","buttonName":"Update now","package":"com.example.app"}""",
            "special_ad" to """{"appName":"Love Quotes","appDesc":"Quotes","package":"com.example.quotes","appIcon":"http://api.example/uploads/icon.png",
                "appBigBanner":"","buttonName":"Install","isDialogShow":true}"""))
        // Sets both a force update and a special ad with isDialogShow true, and opens the watch-ad
        // dialog by calculating before the activity is recreated.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestHost.waitFor { true }
        calculate(controller.get(), "ab", "ba")
        val activity = controller.recreate().get()
        TestHost.waitFor { true }
        // After recreation the watch-ad dialog is absent, and each of the other two dialogs
        // appears exactly once with its text bound.
        assertNull(dialog(activity, "dialog_watch_ad"))
        assertEquals(listOf("Update"), activity.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().map { it.binding.tvTitle.text.toString() })
        assertEquals(listOf("Love Quotes"), activity.supportFragmentManager.fragments.filterIsInstance<SpecialAdDialog>().map { it.binding.tvAppName.text.toString() })
    }

    @Test
    fun normalUpdateShowsTheUpdateBannerThatOpensTheDialog() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("normal_update" to
            """{"title":"Update","message":"A new version","buttonName":"Update now","package":"com.example.app","isDialogShow":false}"""))
        val activity = open()
        // With isDialogShow false, a normal update shows only the banner; clicking the banner
        // opens the update dialog.
        assertNull(dialog(activity, "dialog_update_app"))
        assertEquals(View.VISIBLE, activity.binding.consUpdateLayout.visibility)
        activity.binding.consUpdateLayout.performClick()
        TestHost.waitFor { true }
        assertEquals("Update", (dialog(activity, "dialog_update_app") as UpdateAppDialog).binding.tvTitle.text.toString())
    }

    @Test
    fun tilesStartTheirIntents() {
        val activity = open()
        // nextStartedActivity takes the recorded intents one at a time, so each check must
        // directly follow its own click.
        activity.binding.llShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The share goes through a chooser whose inner text ends with this app's store id.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("id=com.evrenex.valentineday"))
        activity.binding.llRateUs.performClick()
        assertEquals("market://details?id=com.evrenex.valentineday", shadowOf(activity).nextStartedActivity.dataString)
        activity.binding.tvPrivacyPolicy.performClick()
        assertEquals("https://apps.example/privacy-policy.html", shadowOf(activity).nextStartedActivity.dataString)
        activity.binding.llArticles.performClick()
        assertEquals(ArticlesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.llFavourites.performClick()
        assertEquals(FavouritesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The messages tile opens the day list and passes Messages as the name extra.
        activity.binding.llMessage.performClick()
        val days = shadowOf(activity).nextStartedActivity
        assertEquals(DayListActivity::class.java.name, days.component!!.className)
        assertEquals("Messages", days.getStringExtra("name"))
    }

    @Test
    fun messagesTileOfflineAsksForTheInternet() {
        val activity = open()
        // Going offline after the screen is open makes the messages tile show a toast and start
        // nothing.
        TestHost.setOnline(false)
        activity.binding.llMessage.performClick()
        assertEquals("Please Check Your Internet", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dayListShowsTheDaysAndOpensTheChosenOne() {
        // Opens the day list directly with the same name extra the messages tile passes.
        val intent = Intent(TestHost.app, DayListActivity::class.java).putExtra("name", "Messages")
        val activity = Robolectric.buildActivity(DayListActivity::class.java, intent).setup().get()
        // Waits for at least two rows, because the second row is the one read and clicked.
        TestHost.waitFor { activity.binding.recycler.childCount > 1 }
        assertEquals("Messages", activity.supportActionBar!!.title)
        val second = activity.binding.recycler.getChildAt(1)
        assertEquals("Propose Day", second.findViewById<TextView>(R.id.tvDayName).text.toString())
        assertEquals("08 Feb", second.findViewById<TextView>(R.id.tvDayDate).text.toString())
        // Once the days are listed, both the ad container and the empty view are hidden.
        assertEquals(View.GONE, activity.binding.adContainer.visibility)
        assertEquals(View.GONE, activity.binding.emptyView.visibility)
        // Clicking the second day passes its id and name on to the messages screen.
        second.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("id"))
        assertEquals("Propose Day", opened.getStringExtra("day"))
    }
}
