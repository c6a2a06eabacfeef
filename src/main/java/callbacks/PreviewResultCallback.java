/*
 * Reads the fragment's adapter, position and binding at the moment the result arrives, so position
 * must already name the tile that was opened.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import favourite.FavouriteWallpaperFragment;

/**
 * When the preview comes back with RESULT_OK its wallpaper is no longer a favourite, so its tile
 * goes, and the "no data" text shows once none is left.
 */
public final class PreviewResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FavouriteWallpaperFragment fragment;

    public PreviewResultCallback(FavouriteWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The size check skips a stale position, such as 3 after the list has shrunk to 3 items,
        // which would otherwise make remove throw IndexOutOfBoundsException.
        if (result.getResultCode() == Activity.RESULT_OK && fragment.adapter != null
                && fragment.position < fragment.adapter.wallpapers.size()) {
            fragment.adapter.wallpapers.remove(fragment.position);
            fragment.adapter.notifyItemRemoved(fragment.position);
            // The count is read after the removal. With one item left before, it is now 0 and the
            // empty text shows.
            if (fragment.adapter.getItemCount() == 0) {
                fragment.binding.tvDataNotFound.setVisibility(View.VISIBLE);
            }
        }
    }
}
