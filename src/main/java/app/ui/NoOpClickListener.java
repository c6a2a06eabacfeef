package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * The class holds no state, so one shared instance serves every view.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
        // Clicks are consumed without any action.
    }
}
