/*
 * Holds the favourites screen's views: a tab strip over a ViewPager2, with the included toolbar
 * wrapped in its own binding.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import layouts.ToolbarBinding;

/**
 * Binding of layout/activity_favourites.
 */
public final class ActivityFavouritesBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    /**
     * This is a nested binding for the included toolbar, so the toolbar itself is
     * toolbarBinding.toolbar.
     */
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given and does no lookups.
     */
    public ActivityFavouritesBinding(ConstraintLayout root, TabLayout tabLayout, ToolbarBinding toolbarBinding,
            ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
