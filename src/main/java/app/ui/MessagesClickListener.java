package app.ui;

import android.view.View;

import app.core.ShareUtils;

import com.evrenex.valentineday.ui.activity.MessagesActivity;

/**
 * Click listener on {@link MessagesActivity}.
 *
 * <p>Calls {@code loadMessages()} when the network is available, otherwise
 * falls back to {@code loadMore()}.
 */
public final class MessagesClickListener implements View.OnClickListener {

    public final MessagesActivity activity;

    public MessagesClickListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked on every click rather than stored. Offline clicks go to
        // loadMore() instead of loadMessages().
        if (ShareUtils.isNetworkConnected(activity)) {
            activity.loadMessages();
        } else {
            activity.loadMore();
        }
    }
}
