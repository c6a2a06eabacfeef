/*
 * Looks up the day list screen's views once through bind(root). It wraps the toolbar in its own
 * binding and renames several layout ids.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrenex.valentineday.R;

import layouts.ToolbarBinding;

/**
 * Binding of layout/activity_day_list.
 */
public final class ActivityDayListBinding {
    public final View root;
    public final ToolbarBinding toolbarBinding;
    public final View progress;
    public final View content;
    public final View emptyView;
    public final RecyclerView recycler;
    public final View adContainer;
    public final View adLoadingView;
    public final LinearLayout llAdaptiveBannerAd;

    /**
     * Private, so bind is the only way to build one. Every lookup searches root's tree and gives
     * null for an id that isn't there.
     */
    private ActivityDayListBinding(View root) {
        this.root = root;
        // The topAppBar view is wrapped in a ToolbarBinding, so its root and its toolbar are the
        // same view.
        toolbarBinding = new ToolbarBinding(root.findViewById(R.id.topAppBar));
        // The field names differ from the ids: prgLoading becomes progress, vEmpty becomes
        // emptyView and rcvDays becomes recycler.
        progress = root.findViewById(R.id.prgLoading);
        content = root.findViewById(R.id.content);
        emptyView = root.findViewById(R.id.vEmpty);
        recycler = root.findViewById(R.id.rcvDays);
        // consAdsContainer and tvLoadAd become adContainer and adLoadingView.
        adContainer = root.findViewById(R.id.consAdsContainer);
        adLoadingView = root.findViewById(R.id.tvLoadAd);
        llAdaptiveBannerAd = root.findViewById(R.id.llAdaptiveBannerAd);
    }

    /**
     * Each call makes new lookups and keeps no cache.
     */
    public static ActivityDayListBinding bind(View root) {
        return new ActivityDayListBinding(root);
    }
}
