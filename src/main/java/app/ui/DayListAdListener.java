/*
 * Handles ad callbacks for DayListActivity. c, which receives an error object, sets the ad
 * container to GONE (8), and e sets the loading view to GONE.
 */
package app.ui;

import com.evrenex.valentineday.ui.activity.DayListActivity;

import z3.c_2;
import z3.j_2;

public final class DayListAdListener extends c_2 {
    
    public final DayListActivity activity;

    public DayListAdListener(DayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(j_2 error) {
        activity.getBinding().adContainer.setVisibility(8);
    }

    @Override
    public final void e() {
        activity.getBinding().adLoadingView.setVisibility(8);
    }
}
