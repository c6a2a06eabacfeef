/*
 * Backs a two-page ViewPager2 of favourites and creates a new fragment for each page request:
 * position 0 gets the message list, and any other position gets the wallpaper grid.
 */
package favourite;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritePagerAdapter extends FragmentStateAdapter {

    public FavouritePagerAdapter(AppCompatActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // The tabs read "Messages" then "Images".
        return position == 0 ? new FavouriteMessageFragment() : new FavouriteWallpaperFragment();
    }
}
