/*
 * Click handler that moves a BottomSheetBehavior to the state fixed at construction.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import view.ViewClickHandler;

public final class BottomSheetClickListener implements ViewClickHandler {

    public final BottomSheetBehavior behavior;

    /**
     * One of BottomSheetBehavior's state constants, passed unchanged to setState.
     */
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean onClick(View view) {
        behavior.setState(state);
        return true;
    }

}
