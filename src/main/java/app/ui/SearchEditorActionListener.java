/*
 * Editor-action handler that calls MainActivity.validateAndShowWatchAd when the keyboard's Done
 * action or an Enter key press arrives.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener{
    public final MainActivity activity;

    public SearchEditorActionListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView view, int actionId, KeyEvent event) {
        MainActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");


        // 6 is EditorInfo.IME_ACTION_DONE and 66 is KEYCODE_ENTER. Action 0 is ACTION_DOWN, so a
        // hardware Enter triggers once on press and not again on release. Returning true consumes
        // the event, while false leaves other actions to the default handling.
        if (actionId == 6 || (event != null && event.getKeyCode() == 66 && event.getAction() == 0)) {
            activity.validateAndShowWatchAd();
            return true;
        }
        return false;
    }

}
