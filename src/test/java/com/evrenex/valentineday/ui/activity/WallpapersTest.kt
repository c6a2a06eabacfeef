/*
 * Tests the wallpaper grid for day id 3, Chocolate Day, and the single-wallpaper preview under
 * Robolectric. openList() waits for the grid's adapter. openPreview() starts the preview with the
 * same extras the grid passes for its second tile, then waits for the loading spinner to go. The
 * grid opens the preview for a result and updates that tile's heart from the result. In the
 * preview, adding the favourite leaves the result at RESULT_CANCELED, and removing it sets 101.
 * Favourites are read from TestHost's dao, and sharing and saving are checked through started
 * intents and the MediaStore.
 */
package com.evrenex.valentineday.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evrenex.valentineday.R
import com.evrenex.valentineday.TestHost
import com.evrenex.valentineday.database.entity.WallpaperET
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    @get:Rule
    val host = TestHost.Screens()

    private fun openList(): WallpapersActivity {
        val intent = Intent(TestHost.app, WallpapersActivity::class.java).putExtra("id", "3").putExtra("day", "Chocolate Day")
        val activity = Robolectric.buildActivity(WallpapersActivity::class.java, intent).setup().get()
        TestHost.waitFor { activity.adapter != null }
        return activity
    }

    private fun openPreview(favourite: Boolean = false): WallpaperPreviewActivity {
        // These extras match tile 1 of day 3, as the tile test asserts.
        val intent = Intent(TestHost.app, WallpaperPreviewActivity::class.java).putExtra("wallpaperImage", "chocolate_2.jpg")
            .putExtra("dayName", "Chocolate Day").putExtra("dayId", "3").putExtra("wallpaperId", "3-w2")
            .putExtra("isFavourite", favourite)
        val activity = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup().get()
        TestHost.waitFor { activity.binding.prgLoading.visibility == View.GONE }
        return activity
    }

    @Test
    fun gridShowsTheDayKeepsItsHeartsAndLoadsTheNextPageAtTheEnd() {
        val activity = openList()
        // The list uses a grid, and tile 0's heart stores that wallpaper with its day name and id.
        assertTrue(activity.binding.recyclerView.layoutManager is GridLayoutManager)
        assertEquals("chocolate_1.jpg", activity.adapter!!.wallpapers[0].wallpaper)
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivFavourite)!!.performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allWallpapers }.isNotEmpty() }
        assertEquals(WallpaperET("3-w1", "chocolate_1.jpg", "Chocolate Day", "3"), TestHost.onIo { TestHost.dao().allWallpapers }[0])
        // Scrolling to the last item loads the next page. Only entries whose file name starts with
        // chocolate are counted, and the wait ends at eight with no load running.
        activity.binding.recyclerView.scrollToPosition(activity.adapter!!.itemCount - 1)
        TestHost.waitFor { activity.adapter!!.wallpapers.count { it.wallpaper?.startsWith("chocolate") == true } == 8 && !activity.isLoading }
    }

    @Test
    fun tappingATileOpensThePreviewAndItsResultMovesTheHeart() {
        val activity = openList()
        val tile = activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        tile.findViewById<View>(R.id.ivWallpaper).performClick()
        val preview = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperPreviewActivity::class.java.name, preview.intent.component!!.className)
        assertEquals("chocolate_2.jpg", preview.intent.getStringExtra("wallpaperImage"))
        assertEquals("Chocolate Day", preview.intent.getStringExtra("dayName"))
        assertEquals("3", preview.intent.getStringExtra("dayId"))
        assertEquals("3-w2", preview.intent.getStringExtra("wallpaperId"))
        assertEquals(false, preview.intent.getBooleanExtra("isFavourite", true))
        // Even a RESULT_CANCELED result from the preview sets the heart on tile 1.
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_CANCELED, null)
        assertEquals(true, activity.adapter!!.wallpapers[1].isFavourites)
    }

    @Test
    fun previewShowsTheImageAndItsHeartKeepsTheFavourite() {
        val activity = openPreview()
        // Once the spinner is gone, the image is loaded and the heart is shown.
        assertTrue(activity.binding.ivWallpaperImage.drawable != null)
        assertEquals(View.VISIBLE, activity.binding.ivHeart.visibility)
        activity.binding.ivHeart.performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allWallpapers }.isNotEmpty() }
        assertEquals(WallpaperET("3-w2", "chocolate_2.jpg", "Chocolate Day", "3"), TestHost.onIo { TestHost.dao().allWallpapers }[0])
        // Adding the favourite leaves the result at RESULT_CANCELED; removing it below sets 101.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        activity.binding.ivHeart.performClick()
        TestHost.waitFor { TestHost.onIo { TestHost.dao().allWallpapers }.isEmpty() }
        assertEquals(101, shadowOf(activity).resultCode)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareButtonsShareOrSaveTheImage() {
        // Native graphics and the small xxhdpi screen give a real image to share and check that
        // the last button still fits on screen.
        shadowOf(TestHost.app as android.app.Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openPreview()
        activity.binding.shareButtons.genericShareButton.performClick()
        TestHost.waitFor { true }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Generic share sends a content URI from the app's own provider.
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.scheme)
        assertEquals("com.evrenex.valentineday.provider", uri.authority)
        activity.binding.shareButtons.whatsappShareButton.performClick()
        TestHost.waitFor { true }
        // The second button targets one messaging app by its package.
        assertEquals("com.whatsapp", shadowOf(activity).nextStartedActivity.`package`)
        TestHost.assertWhollyOnScreen(activity.binding.shareButtons.otherShareButton)
        activity.binding.shareButtons.otherShareButton.performClick()
        TestHost.waitFor { true }
        // Saving shows a toast and adds a MediaStore row under Pictures/ValentineDay.
        assertEquals("Saved!!", ShadowToast.getTextOfLatestToast())
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/ValentineDay", it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)))
        }
    }

    @Test
    fun bannerAnswersNoFillAndItsContainerGoes() {
        val activity = openPreview()
        // The banner gets no fill, so its container is hidden.
        assertEquals(View.GONE, activity.binding.consAdsContainer.visibility)
    }
}
