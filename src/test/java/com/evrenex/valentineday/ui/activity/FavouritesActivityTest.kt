/*
 * Drives the favourites screen under Robolectric against a local store that is filled through
 * TestHost's dao. Each test either fills the store or leaves it empty, then builds the activity.
 * It then calls messages() or wallpapers(), which wait until that tab's fragment has a view and
 * either shows its empty-state text or holds no blank-id entries, and only then reads its lists.
 * Messages sit on pager page 0 and wallpapers on page 1, so wallpapers() switches the pager before
 * waiting. Row actions are checked through the clipboard, the intents recorded by the activity
 * shadow and the rows left in the dao.
 */
package com.evrenex.valentineday.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrenex.valentineday.R
import com.evrenex.valentineday.TestHost
import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.database.entity.WallpaperET
import favourite.FavouriteMessageFragment
import favourite.FavouriteWallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritesActivityTest {
    @get:Rule
    val host = TestHost.Screens()

    /**
     * Runs the inserts through TestHost.onIo and writes two messages and two wallpapers, all for
     * day id 1, which the tests expect to see in insertion order.
     */
    private fun store() = TestHost.onIo {
        TestHost.dao().insertMessage(MessageET("1-m1", "First rose", "Rose Day", "1"))
        TestHost.dao().insertMessage(MessageET("1-m2", "Second rose", "Rose Day", "1"))
        TestHost.dao().insertWallpaper(WallpaperET("1-w1", "rose_1.jpg", "Rose Day", "1"))
        TestHost.dao().insertWallpaper(WallpaperET("1-w2", "rose_2.jpg", "Rose Day", "1"))
    }

    private fun open() = Robolectric.buildActivity(FavouritesActivity::class.java).setup().get()

    private fun messages(activity: FavouritesActivity): FavouriteMessageFragment {
        // The fragment is looked up again on every poll, because it may not exist yet; the wait
        // ends once its view is built and it either shows the error text or its adapter has no
        // blank-id entry.
        TestHost.waitFor {
            val fragment = activity.supportFragmentManager.fragments.firstOrNull { it is FavouriteMessageFragment } as FavouriteMessageFragment?
            fragment?.view != null && (fragment.binding.errorText.visibility == View.VISIBLE ||
                fragment.adapter?.messages?.none { it.messageId == "" } == true)
        }
        // Looks the fragment up once more after the wait, since the value found inside the lambda
        // is not kept.
        return activity.supportFragmentManager.fragments.first { it is FavouriteMessageFragment } as FavouriteMessageFragment
    }

    private fun wallpapers(activity: FavouritesActivity): FavouriteWallpaperFragment {
        // Page 1 is the wallpaper tab, and the wait below relies on it being selected first to
        // find that fragment.
        activity.binding.viewPager.currentItem = 1
        TestHost.waitFor {
            val fragment = activity.supportFragmentManager.fragments.firstOrNull { it is FavouriteWallpaperFragment } as FavouriteWallpaperFragment?
            fragment?.view != null && (fragment.binding.tvDataNotFound.visibility == View.VISIBLE ||
                fragment.adapter?.wallpapers?.none { it.wallpaperId == "" } == true)
        }
        return activity.supportFragmentManager.fragments.first { it is FavouriteWallpaperFragment } as FavouriteWallpaperFragment
    }

    /**
     * Reads only attached rows, in child order; mapNotNull drops children that have no tvMessage
     * view.
     */
    private fun texts(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvMessage)?.text?.toString() }

    @Test
    fun tabsListTheStoredFavourites() {
        store()
        val activity = open()
        assertEquals("Messages", activity.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals("Images", activity.binding.tabLayout.getTabAt(1)!!.text)
        // Both stored messages appear, one row each, in the order they were inserted.
        assertEquals(listOf("First rose", "Second rose"), texts(messages(activity).binding.recyclerView))
        val tiles = wallpapers(activity).binding.rcvFavourites
        // Uses the adapter count rather than child views, so the check does not depend on how many
        // tiles are laid out.
        assertEquals(2, tiles.adapter!!.itemCount)
    }

    @Test
    fun copyShareAndRemoveActOnTheRightMessage() {
        store()
        val activity = open()
        val list = messages(activity).binding.recyclerView
        // Copy on the second row must put the second message on the clipboard, which shows each
        // button is bound to its own row.
        list.getChildAt(1).findViewById<View>(R.id.btnCopy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Second rose", clipboard.primaryClip!!.getItemAt(0).text)
        list.getChildAt(0).findViewById<View>(R.id.btnShare)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The share goes through a chooser, and the wrapped intent's text starts with the message
        // followed by a blank line.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("First rose\n\n"))

        val fragment = messages(activity)
        // Row 1 is removed before row 0, so child 0 still holds the first message when it is
        // clicked; the dao is polled until one message is left.
        list.getChildAt(1).findViewById<View>(R.id.ivFavourite)!!.performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allMessages }.size == 1 }
        list.getChildAt(0).findViewById<View>(R.id.ivFavourite)!!.performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allMessages }.isEmpty() }
        // With both removed, the adapter is empty and the error text is shown.
        assertEquals(0, fragment.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.errorText.visibility)
    }

    @Test
    fun wallpaperRemovedInThePreviewLeavesTheTab() {
        store()
        val activity = open()
        val fragment = wallpapers(activity)
        val tile = fragment.binding.rcvFavourites.findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping the first tile starts the preview for a result and carries that tile's wallpaper
        // id.
        tile.findViewById<View>(R.id.ivWallpaper)!!.performClick()
        val preview = shadowOf(activity).nextStartedActivityForResult
        assertEquals("1-w1", preview.intent.getStringExtra("wallpaperId"))
        // The store itself still holds both wallpapers, so when RESULT_OK comes back the tab must
        // drop the first one from its own list.
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_OK, null)
        TestHost.waitFor { true }
        assertEquals(listOf("1-w2"), fragment.adapter.wallpapers.map { it.wallpaperId })
    }

    /** Scrolls an ad row (view type 2 in both tabs) into view and far past it before its no-fill answer comes. */
    private fun scrollAnAdRowAway(list: RecyclerView) {
        TestHost.waitFor { list.childCount > 0 }
        // A row counts as an ad when its view type is 2, and only attached children are checked.
        val adShown = { (0 until list.childCount).any { list.getChildViewHolder(list.getChildAt(it)).itemViewType == 2 } }
        // Scrolls half a list height at a time, for at most 40 steps, and stops once an ad row is
        // attached.
        repeat(40) { if (!adShown()) list.scrollBy(0, list.height / 2) }
        assertTrue(adShown())
        // Then moves four list heights further, so the ad row leaves the screen.
        list.scrollBy(0, list.height * 4)
        TestHost.waitFor { true }
    }

    @Test
    fun adRowsScrolledAwayBeforeTheyFailKeepEveryFavourite() {
        TestHost.onIo {
            // Twenty entries of each kind make the lists long enough to hold ad rows and scroll
            // them off.
            for (i in 1..20) {
                TestHost.dao().insertMessage(MessageET("1-m$i", "Message $i", "Rose Day", "1"))
                TestHost.dao().insertWallpaper(WallpaperET("1-w$i", "rose_$i.jpg", "Rose Day", "1"))
            }
        }
        val activity = open()
        // Waits only for the adapter to exist, not for the absence of blank-id entries that
        // messages() waits for.
        TestHost.waitFor { activity.supportFragmentManager.fragments.any { it is FavouriteMessageFragment && it.adapter != null } }
        val messages = activity.supportFragmentManager.fragments.first { it is FavouriteMessageFragment } as FavouriteMessageFragment
        scrollAnAdRowAway(messages.binding.recyclerView)
        // Entries with a blank id are left out, so the count checks that all twenty stored
        // favourites are still listed.
        assertEquals(20, messages.adapter!!.messages.count { it.messageId != "" })
        activity.binding.viewPager.currentItem = 1
        TestHost.waitFor { activity.supportFragmentManager.fragments.any { it is FavouriteWallpaperFragment && it.view != null } }
        val wallpapers = activity.supportFragmentManager.fragments.first { it is FavouriteWallpaperFragment } as FavouriteWallpaperFragment
        scrollAnAdRowAway(wallpapers.binding.rcvFavourites)
        assertEquals(20, wallpapers.adapter.wallpapers.count { it.wallpaperId != "" })
    }

    @Test
    fun emptyTabsSayThereIsNoData() {
        // store() is not called, so both tabs open on an empty dao.
        val activity = open()
        assertEquals(View.VISIBLE, messages(activity).binding.errorText.visibility)
        assertEquals(View.VISIBLE, wallpapers(activity).binding.tvDataNotFound.visibility)
    }
}
