/*
 * Holds a BottomSheetBehavior and a boolean flag, both fixed at construction, for use as a
 * ViewHelper.Listener.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import callback.ViewHelper;

public final class BehaviorFlagListener implements ViewHelper.Listener {

    public final BottomSheetBehavior behavior;
    public final boolean flag;

    public BehaviorFlagListener(BottomSheetBehavior behavior, boolean flag) {
        this.behavior = behavior;
        this.flag = flag;
    }
}
