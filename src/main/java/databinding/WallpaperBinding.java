/*
 * Holds the favourite-wallpapers list and its no-data text, each under two field names.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_favourite_wallpaper; the list and its "no data" text are also read as
 * recyclerView and noDataView.
 */
public final class WallpaperBinding {
    public final ConstraintLayout root;
    public final RecyclerView rcvFavourites;
    public final RecyclerView recyclerView;
    public final TextView tvDataNotFound;
    public final TextView noDataView;

    public WallpaperBinding(ConstraintLayout root, RecyclerView rcvFavourites, TextView tvDataNotFound) {
        this.root = root;
        // Both names refer to one RecyclerView, so setting an adapter through either one affects
        // the same list.
        this.rcvFavourites = this.recyclerView = rcvFavourites;
        // Likewise, one TextView is shared by tvDataNotFound and noDataView.
        this.tvDataNotFound = this.noDataView = tvDataNotFound;
    }
}
