/*
 * Handles the share button on a message row. At click time it reads the text of the entry at the
 * stored position in the adapter's messages list and passes it to shareMessage, sending an empty
 * string when the text is null.
 */
package app.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listeners.MessageActionListener;

public final class MessageShareClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;

    public MessageShareClickListener(MessageAdapter messageAdapter, int position) {
        this.adapter = messageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        MessageActionListener messageActionListener = messageAdapter.listener;
        // The read happens on click, so a position past the end of a shrunk list throws
        // IndexOutOfBoundsException.
        String message = messageAdapter.messages.get(position).getMessage();
        if (message == null) {
            message = "";
        }
        messageActionListener.shareMessage(message);
    }
}
