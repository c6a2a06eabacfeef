/*
 * Tests the message list for one day under Robolectric, opened with day id 1 and the name Rose
 * Day. open() waits for the adapter to exist. settled() holds once no page is loading and every
 * adapter entry has a non-blank message, and most tests wait for it before reading rows. Rows are
 * checked through their copy, share and heart buttons, the clipboard, the chooser intent and the
 * dao that stores favourites. Paging is driven by scrolling the recycler and read back from the
 * view model's page number.
 */
package com.evrenex.valentineday.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.MessageAdapter2
import com.evrenex.valentineday.R
import com.evrenex.valentineday.TestHost
import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.model.Messages
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessagesActivityTest {
    @get:Rule
    val host = TestHost.Screens()

    private fun open(): MessagesActivity {
        val intent = Intent(TestHost.app, MessagesActivity::class.java).putExtra("id", "1").putExtra("day", "Rose Day")
        val activity = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
        // Callers use activity.adapter right away, so this wait keeps them from seeing null.
        TestHost.waitFor { activity.adapter != null }
        return activity
    }

    private fun rowTexts(activity: MessagesActivity): List<String> {
        val recycler = activity.binding.recyclerView
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.tvMessage)?.text?.toString() }
    }

    /**
     * Always the first attached row, so these buttons act on the first message.
     */
    private fun button(activity: MessagesActivity, id: Int) = activity.binding.recyclerView.getChildAt(0).findViewById<android.view.View>(id)!!

    private fun settled(activity: MessagesActivity) =
        !activity.isLoading && activity.adapter!!.messages.none { it.message == "" || it.message == null }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun firstPageShowsWithoutAdRows() {
        val activity = open()
        TestHost.waitFor { settled(activity) }
        assertEquals("Rose Day", activity.supportActionBar!!.title)
        // The first row holds the first message of page one, and once settled no entry has a blank
        // message.
        assertEquals("A rose for the one who makes every day bloom.", rowTexts(activity)[0])
        assertTrue(activity.adapter!!.messages.none { it.message == "" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun rowsAfterAFailedAdRowActOnTheirOwnMessages() {
        val activity = open()
        TestHost.waitFor { settled(activity) }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val recycler = activity.binding.recyclerView
        // Every attached row must copy its own text, including rows placed below an ad row that
        // failed.
        for (row in (0 until recycler.childCount).map(recycler::getChildAt)) {
            row.findViewById<android.view.View>(R.id.btnCopy)!!.performClick()
            assertEquals(row.findViewById<TextView>(R.id.tvMessage).text, clipboard.primaryClip!!.getItemAt(0).text)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun adapterAnnouncesTheRowsItAddsAndTheAdRowItDrops() {
        val activity = open()
        // Uses a separate adapter whose observer is registered before any data, and records each
        // notification as text.
        val adapter = MessageAdapter2(activity, activity)
        val announced = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += "inserted $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced += "removed $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { announced += "changed $positionStart+$itemCount" }
        })
        adapter.addMessages(List(5) { Messages(id = "m$it", message = "Message $it") })
        activity.binding.recyclerView.adapter = adapter
        TestHost.waitFor { adapter.itemCount == 5 }
        // Adding five messages announces six inserted rows, then the removal of one row at
        // position 4 and a change over five rows from position 4, leaving five items.
        assertEquals(listOf("inserted 0+6", "removed 4+1", "changed 4+5"), announced)
    }

    @Test
    fun endOfListLoadsTheNextPageOnceAndStopsAfterTheLast() {
        val activity = open()
        // Page 1 is loaded on open; scrolling to position 5 fetches page 2, and the list grows to
        // 8 entries.
        assertEquals(1, activity.viewModel.messageModel!!.data!!.pageNumber)
        activity.binding.recyclerView.scrollToPosition(5)
        TestHost.waitFor { activity.adapter!!.messages.size == 8 && settled(activity) }
        assertEquals(2, activity.viewModel.messageModel!!.data!!.pageNumber)
        // Scrolling to the last entry after page 2 leaves the list settled at 8 entries, the last
        // being page 2's final message.
        activity.binding.recyclerView.scrollToPosition(7)
        TestHost.waitFor { true }
        assertTrue(settled(activity))
        assertEquals(8, activity.adapter!!.messages.size)
        assertEquals("Thorns and all, I choose you.", activity.adapter!!.messages[7].message)
    }

    @Test
    fun copyAndShareActOnTheMessage() {
        val activity = open()
        button(activity, R.id.btnCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("A rose for the one who makes every day bloom.", clipboard.primaryClip!!.getItemAt(0).text)
        // Copy also confirms with a toast.
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast())
        button(activity, R.id.btnShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("A rose for the one"))
        // The shared text starts with the message and ends with the app's store link.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.evrenex.valentineday"))
    }

    @Test
    fun heartStoresAndRemovesTheFavourite() {
        val activity = open()
        // The first tap stores the message under id 1-m1 with its day; the second tap removes it.
        button(activity, R.id.ivFavourite).performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allMessages }.isNotEmpty() }
        assertEquals(MessageET("1-m1", "A rose for the one who makes every day bloom.", "Rose Day", "1"),
            TestHost.onIo { TestHost.dao().allMessages }[0])
        button(activity, R.id.ivFavourite).performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allMessages }.isEmpty() }
    }

    @Test
    fun offlineEndOfListOffersRetry() {
        val activity = open()
        // Going offline only after the first page is in means that reaching the end fails the next
        // load, and a snackbar offers Retry.
        TestHost.setOnline(false)
        activity.binding.recyclerView.scrollToPosition(5)
        TestHost.waitFor { true }
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertNotNull(snackbarText)
        assertEquals("Please Check Your Internet", snackbarText.text.toString())
        val action = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Retry", action.text.toString())
    }
}
