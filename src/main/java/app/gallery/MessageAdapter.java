/*
 * Shows a list of MessageET rows in which entries equal to DefaultModels.defaultMessageEntity
 * become ad slots. A message row shows its text and a filled heart, plus delete, share and copy
 * listeners. Each listener keeps the row position and acts through this adapter's messages list
 * and MessageActionListener. An ad slot reuses a random cached ad once loadedAds holds at least
 * two. Otherwise it builds a loader whose MessageAdLoadedCallback fills the slot and grows the
 * cache. A failed load instead removes the slot from messages.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DefaultModels;

import bindings.AdItemBinding;
import bindings.MessageItemBinding;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.entity.MessageET;

import g4.f0_2;
import g4.p3_2;
import g4.x2_2;
import g4.y2_2;

import j5.d40;
import kotlin.jvm.internal.Intrinsics;
import j5.ea0;
import j5.m10;

import listeners.MessageActionListener;

import styles.NativeAdStyle;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.random.Random;
import logging.Log2;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * adViewType and messageViewType are fixed at 2 and 1 by the constructor. getItemViewType
     * returns one of them, and onCreateViewHolder picks the holder from it.
     */
    public final int adViewType;
    public final Context context;
    public final MessageActionListener listener;
    /**
     * This cache is shared across all ad slots. MessageAdLoadedCallback fills it up to four
     * entries, and onBindViewHolder reads it.
     */
    public ArrayList loadedAds;
    public final int messageViewType;
    /**
     * The list is held by reference. The delete listener and failed ad loads remove entries from
     * it directly.
     */
    public final ArrayList<MessageET> messages;

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final AdItemBinding binding;

        public AdViewHolder(AdItemBinding adItemBinding) {
            super(adItemBinding.rootView);
            this.binding = adItemBinding;
        }
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding messageItemBinding) {
            super(messageItemBinding.rootView);
            this.binding = messageItemBinding;
        }
    }

    public MessageAdapter(ArrayList<MessageET> messages, MessageActionListener messageActionListener, Context context) {
        this.messages = messages;
        this.listener = messageActionListener;
        this.context = context;
        this.messageViewType = 1;
        this.adViewType = 2;
        this.loadedAds = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // Ad placeholders are counted too, because they sit in the same list as messages.
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder entity marks a slot for a native ad.
        return Intrinsics.areEqual(this.messages.get(position), DefaultModels.defaultMessageEntity) ? this.adViewType : this.messageViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        // In the ad branch, the holder came from onCreateViewHolder for adViewType, so it is an
        // AdViewHolder.
        if (getItemViewType(position) == this.adViewType) {
            AdViewHolder adHolder = (AdViewHolder) viewHolder;
            // The template is hidden and the placeholder shown before any ad is set. This stops a
            // recycled holder from showing its previous ad while a new one loads.
            adHolder.binding.templateView.setVisibility(4);
            adHolder.binding.adPlaceholder.setVisibility(0);
            // Reuse a cached ad once enough are loaded, otherwise load a new one.
            if (this.loadedAds.size() >= 2) {
                NativeAdStyle nativeAdStyle = new NativeAdStyle();
                adHolder.binding.templateView.setStyles(nativeAdStyle);
                // nextInt(size - 1) gives an index from 0 to size - 2. With two cached ads it is
                // always 0; with four it is 0, 1 or 2.
                adHolder.binding.templateView.setNativeAd((n4.b_2) this.loadedAds.get(Random.Default.nextInt(this.loadedAds.size() - 1)));
                adHolder.binding.adPlaceholder.setVisibility(4);
                adHolder.binding.templateView.setVisibility(0);
                return;
            }
            Context context = this.context;
            // The ad unit id comes from string resources, so each slot requests with the same id.
            String adUnitId = context.getResources().getString(R.string.admob_native_ad_id);
            g4.m_2 clientFactory = g4.o_2.f.b;
            m10 adapterCreator = new m10();
            Objects.requireNonNull(clientFactory);
            f0_2 adLoaderBuilder = (f0_2) new g4.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
            // The callback holds this holder and adapter, so an ad that arrives later is placed in
            // the holder that asked for it.
            MessageAdLoadedCallback adLoadedCallback = new MessageAdLoadedCallback(viewHolder, this);
            try {
                adLoaderBuilder.P0(new d40(adLoadedCallback));
            } catch (RemoteException ex) {
                ea0.h("Failed to add google native ad listener", ex);
            }
            z3.c_2 adListener = new z3.c_2() {
                @Override
                public final void c(z3.j_2 loadError) {
                    // On a load failure, the entry at the index the holder reports is removed and
                    // the whole list is redrawn.
                    // Only while the holder still shows this slot: one scrolled away reports -1,
                    // and one bound again its new slot.
                    if (((AdViewHolder) viewHolder).getBindingAdapterPosition() == position) {
                        // remove(int) drops the entry by index and shifts every later entry down
                        // by one. That is why the whole list is redrawn rather than one item.
                        MessageAdapter.this.messages.remove(position);
                        MessageAdapter.this.notifyDataSetChanged();
                        Log2.logger.d("Data demo remove:" + MessageAdapter.this.messages);
                    }
                }

                @Override
                public final void e() {
                    // Only logs; nothing in the adapter changes.
                    Log2.logger.d("adLoad Call");
                }
            };
            try {
                adLoaderBuilder.S2(new p3_2(adListener));
            } catch (RemoteException ex) {
                ea0.h("Failed to set AdListener.", ex);
            }
            z3.d_2 adLoader;
            try {
                adLoader = new z3.d_2(context, adLoaderBuilder.b());
            } catch (RemoteException ex) {
                // If building fails, the error is logged and a loader is made around a fresh y2_2
                // instead. This means the request below still has a loader to call.
                ea0.e("Failed to build AdLoader.", ex);
                y2_2 fallbackLoader = new y2_2();
                adLoader = new z3.d_2(context, new x2_2(fallbackLoader));
            }
            z3.e_2.a_2 requestBuilder = new z3.e_2.a_2();
            // The request is built from a default request builder, with nothing added to it.
            adLoader.a(new z3.e_2(requestBuilder));
            return;
        }
        // Any position that is not an ad slot is a message, and onCreateViewHolder gave it a
        // MessageViewHolder.
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        messageViewHolder.binding.tvMessage.setText(this.messages.get(position).getMessage());
        // The filled heart is set on every bind, whatever the entry holds.
        messageViewHolder.binding.ivFavourite.setImageResource(R.drawable.ic_fill_heart);
        // Each listener stores this bind's position. After a delete, the range notify rebinds
        // later rows so their listeners get the shifted positions.
        messageViewHolder.binding.ivFavourite.setOnClickListener(new MessageDeleteClickListener(this, position));
        messageViewHolder.binding.btnShare.setOnClickListener(new MessageShareClickListener(this, position));
        messageViewHolder.binding.btnCopy.setOnClickListener(new MessageCopyClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any viewType other than messageViewType gets an ad holder.
        if (viewType == this.messageViewType) {
            MessageItemBinding messageBinding = MessageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new MessageViewHolder(messageBinding);
        }
        AdItemBinding adBinding = AdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AdViewHolder(adBinding);
    }
}
