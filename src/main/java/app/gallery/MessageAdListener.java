package app.gallery;

import androidx.recyclerview.widget.RecyclerView;
import logging.Log2;

/**
 * Handles an ad load error by dropping that ad row's entry from the adapter's messages.
 */
public final class MessageAdListener extends z3.c_2 {
    public final RecyclerView.ViewHolder holder;
    public final MessageAdapter2 adapter;

    public MessageAdListener(RecyclerView.ViewHolder holder, final MessageAdapter2 adapter) {

        super();

        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void e() {



            Log2.logger.d("adLoad Call");


    }

    @Override
    public void c(z3.j_2 adError) {
        // Nothing changes when the holder's position is -1. Otherwise the entry at that index leaves messages
        // before the adapter calls that take the same index.
        int position = ((MessageAdapter2.MessageAdViewHolder) holder).getBindingAdapterPosition();
        if (position != -1) {

            adapter.messages.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.getItemCount());


        }

    }

}
