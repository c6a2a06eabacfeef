/*
 * Handles the copy button on a MessageAdapter2 row. At click time it casts the entry at the stored
 * position to Messages and passes its text to copyMessage, or an empty string when the text is
 * null.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.model.Messages;

import kotlin.jvm.internal.Intrinsics;

import listeners.MessageActionListener;

public final class SavedCopyClickListener implements View.OnClickListener {
    public final MessageAdapter2 adapter;
    public final int position;

    public SavedCopyClickListener(MessageAdapter2 messageAdapter2, int position) {
        this.adapter = messageAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter2 messageAdapter2 = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(messageAdapter2, "this$0");
        MessageActionListener messageActionListener = messageAdapter2.listener;
        // The read happens on click, so an index past the end of a shrunk list throws
        // IndexOutOfBoundsException.
        String message = ((Messages) messageAdapter2.messages.get(position)).getMessage();
        if (message == null) {
            message = "";
        }
        messageActionListener.copyMessage(message);
    }
}
