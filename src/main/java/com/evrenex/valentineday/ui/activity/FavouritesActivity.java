/*
 * Builds the favourites screen: it inflates the layout, checks that the tab strip, toolbar and
 * view pager exist, then makes the toolbar the action bar with an up arrow. A
 * FavouritePagerAdapter feeds the pager, and the tab listener plus TabLayoutMediator keep tab and
 * page in step, labelling page 0 as messages and page 1 as images. The up arrow and the back key
 * both leave through onBackPressed, so they share one exit transition.
 */
package com.evrenex.valentineday.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evrenex.valentineday.R;

import databinding.ActivityFavouritesBinding;

import favourite.FavouritePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import layouts.ToolbarBinding;

import app.ui.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class FavouritesActivity extends BaseActivity {

    public ActivityFavouritesBinding binding;
    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolve the required views; a missing one aborts with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_favourites, null, false);
        // missingId names the view whose lookup is failing, so the exception reports the first
        // absent one; for example, a null tab layout leaves it at tabLayout.
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.topAppBar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.topAppBar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = new ToolbarBinding((MaterialToolbar) toolbarView);
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityFavouritesBinding(root, tabLayout, toolbarBinding, viewPager);
                    // Content is set only after all three views are found, so a partial layout
                    // never reaches the screen.
                    setContentView(root);

                    setSupportActionBar((MaterialToolbar) binding.toolbarBinding.toolbar);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle("Favourites");
                    }
                    // Each action bar call is null-checked on its own; with no action bar, title
                    // and up arrow are skipped and nothing fails.
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setDisplayHomeAsUpEnabled(true);
                    }

                    binding.tabLayout.addTab(binding.tabLayout.newTab());
                    binding.tabLayout.addTab(binding.tabLayout.newTab());

                    binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

                    binding.viewPager.setAdapter(new FavouritePagerAdapter(this));

                    // Selecting a tab moves the pager to that index; unselect and reselect are
                    // ignored.
                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            binding.viewPager.setCurrentItem(tab.getPosition());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                    // attach() fills the tab strip from the adapter's page count and calls this
                    // lambda once per position; a position past 1 would get a tab with no text or
                    // icon.
                    new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
                        if (position == 0) {
                            tab.setText("Messages");
                            tab.setIcon(R.drawable.ic_message);
                        } else if (position == 1) {
                            tab.setText("Images");
                            tab.setIcon(R.drawable.ic_image);
                        }
                    }).attach();

                    binding.viewPager.setCurrentItem(0);
                    return;
                }
                missingId = R.id.viewPager;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base class's back transition runs after the default back handling.
        overrideTransitionBack(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow arrives as android.R.id.home; routing it through onBackPressed
        // gives it the back key's transition, and returning true marks it handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
