package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * On an ad load error, drops the failed ad row's entry from the adapter's wallpapers.
 */
public final class WallpaperAdListener extends z3.c_2 {
    public final RecyclerView.ViewHolder holder;
    public final WallpaperAdapter2 adapter;

    public WallpaperAdListener(RecyclerView.ViewHolder holder, final WallpaperAdapter2 adapter) {

        super();

        this.holder = holder;
        this.adapter = adapter;

    }



        @Override
        public void c(z3.j_2 loadAdError) {
            // Nothing changes when the holder's position is -1. Otherwise the entry at that index is removed
            // before adapter.f() runs.
            if (((WallpaperAdapter2.WallpaperAdViewHolder) holder).getBindingAdapterPosition() != -1) {

                adapter.wallpapers.remove(((WallpaperAdapter2.WallpaperAdViewHolder) holder).getBindingAdapterPosition());
                adapter.notifyDataSetChanged();

            }



        }

}
