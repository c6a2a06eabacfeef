/*
 * Handles the heart on a message row. It tells the listener to update the favourite using a
 * Messages that carries only this entry's message id. It then removes the entry from the adapter's
 * list and notifies the RecyclerView.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.database.entity.MessageET;
import com.evrenex.valentineday.model.Messages;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MessageDeleteClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;

    public MessageDeleteClickListener(MessageAdapter messageAdapter, int position) {
        this.adapter = messageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        messageAdapter.listener.updateFavourite(new Messages(null, messageAdapter.messages.get(position).getMessageId(), null, null));
        ArrayList<MessageET> arrayList = messageAdapter.messages;
        // remove(Object) drops the first entry equal to the one at position. If an equal entry
        // sits earlier in the list, that earlier entry is the one removed.
        arrayList.remove(arrayList.get(position));
        messageAdapter.notifyItemRemoved(position);
        // Rebinding from position onward gives later rows new listeners that hold their shifted
        // positions.
        messageAdapter.notifyItemRangeChanged(position, messageAdapter.getItemCount());
    }
}
