/*
 * Inflates item_wallpaper for one favourite tile and looks up its image, heart and progress views
 * once, so the adapter doesn't search the tree again.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrenex.valentineday.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of layout/item_wallpaper as a favourite tile.
 */
public final class WallpaperItemBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivWallpaper;
    public final ImageView ivFavourite;
    public final CircularProgressIndicator progressIndicator;

    /**
     * Private, so inflate is the only way to get a binding.
     */
    private WallpaperItemBinding(ConstraintLayout root) {
        this.rootView = root;
        this.ivWallpaper = root.findViewById(R.id.ivWallpaper);
        this.ivFavourite = root.findViewById(R.id.ivFavourite);
        // The layout id prgLoading is stored in the field progressIndicator.
        this.progressIndicator = root.findViewById(R.id.prgLoading);
    }

    public static WallpaperItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the view unattached: parent supplies only the layout params, and the
        // RecyclerView attaches the item itself. The layout's root must be a ConstraintLayout, or
        // the cast throws.
        return new WallpaperItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_wallpaper, parent, false));
    }
}
