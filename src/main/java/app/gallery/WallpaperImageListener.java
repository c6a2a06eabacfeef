/*
 * Updates a wallpaper row when its image callback fires; the holder must be a WallpaperViewHolder.
 * b hides the progress indicator and shows the favourite icon, while c hides both, so the heart
 * appears only after b.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperImageListener implements d3.f_2<Drawable> {
    public final RecyclerView.ViewHolder holder;

    public WallpaperImageListener(RecyclerView.ViewHolder holder) {

        super();

        this.holder = holder;
    }



        @Override
        public void b(Object resource) {
                ((WallpaperAdapter2.WallpaperViewHolder) holder).binding.progressIndicator.setVisibility(View.GONE);
                ((WallpaperAdapter2.WallpaperViewHolder) holder).binding.ivFavourite.setVisibility(View.VISIBLE);

        }

        @Override
        public void c() {


            ((WallpaperAdapter2.WallpaperViewHolder) holder).binding.progressIndicator.setVisibility(View.GONE);
            ((WallpaperAdapter2.WallpaperViewHolder) holder).binding.ivFavourite.setVisibility(View.GONE);


        }


}
