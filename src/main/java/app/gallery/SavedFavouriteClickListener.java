/*
 * Toggles the favourite flag of the entry at the stored position, then passes the changed entry to
 * updateFavourite.
 */
package app.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SavedFavouriteClickListener implements View.OnClickListener {
    public final MessageAdapter2 adapter;
    public final int position;

    public SavedFavouriteClickListener(MessageAdapter2 messageAdapter2, int position) {
        this.adapter = messageAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter2 messageAdapter2 = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(messageAdapter2, "this$0");
        // The new value is true unless the flag is currently TRUE, so both null and false become
        // true.
        messageAdapter2.messages.get(position).setFavourites(!Intrinsics.areEqual(messageAdapter2.messages.get(position).isFavourites(), Boolean.TRUE));
        // The row is rebound before the listener is called, so the icon reflects the flag that is
        // being saved.
        messageAdapter2.notifyItemChanged(position);
        messageAdapter2.listener.updateFavourite(messageAdapter2.messages.get(position));
    }
}
