/*
 * Runs on the messages screen with a mode code. Only mode 1 does anything, and it works directly
 * on the screen's adapter list.
 */
package runnables;

import com.evrenex.valentineday.model.Messages;
import com.evrenex.valentineday.ui.activity.MessagesActivity;

import app.gallery.MessageAdapter2;

/**
 * Mode 1 appends the loading row while the next page loads; MessagesObserver takes it away when
 * the page arrives.
 */
public final class ActivityRunnable implements Runnable {
    public final MessagesActivity activity;
    public final int mode;

    public ActivityRunnable(MessagesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        MessageAdapter2 adapter = activity.adapter;
        // Any other mode does nothing, and so does a screen whose adapter isn't set yet.
        if (mode == 1 && adapter != null) {
            adapter.loading = true;
            // An empty Messages acts as the loading row at the end of the list.
            adapter.messages.add(new Messages());
            // Only the new last row is announced. For example, with 20 messages the list grows to
            // 21 and position 20 is inserted.
            adapter.notifyItemInserted(adapter.messages.size() - 1);
        }
    }
}
