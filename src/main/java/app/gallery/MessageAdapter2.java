/*
 * Feeds a RecyclerView of messages in which a shared marker entry stands for a native-ad row and,
 * while loading is set, the last entry is a loading row. addMessages appends a batch, puts markers
 * at index 4 and then at nextAdPosition in steps of 15, and reports one range insert.
 * getItemViewType chooses the row type from the marker and the loading flag. onBindViewHolder
 * fills a message row with its text, heart icon and button listeners, or fills an ad row. An ad
 * row reuses a cached ad once two are held; otherwise the listener built here shows and caches the
 * ad it receives, and MessageAdListener removes the row on failure.
 */
package app.gallery;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DefaultModels;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.model.Messages;

import bindings.AdItemBinding;
import bindings.MessageItemBinding;

import g4.f0_2;
import g4.p3_2;
import g4.x2_2;
import g4.y2_2;

import listeners.MessageActionListener;

import styles.NativeAdStyle;

import j5.d40;
import kotlin.jvm.internal.Intrinsics;
import j5.ea0;
import j5.m10;
import bindings.ItemLoadingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.random.Random;
import logging.Log2;

public final class MessageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MessageActionListener listener;
    public final Context context;
    /**
     * Holds messages plus the marker entries at ad positions; MessageAdListener removes entries
     * from it directly.
     */
    public ArrayList<Messages> messages;

    /**
     * These codes are returned by getItemViewType and matched in onCreateViewHolder.
     */
    public final int loadingViewType, messageViewType, adViewType;
    /**
     * When true, the last entry is typed as the loading row and no entry is typed as an ad row.
     */
    public boolean loading;

    /**
     * Native ads received so far, kept for reuse by later ad rows; the listener below adds to it
     * only while it holds three or fewer, so it stops at four.
     */
    public ArrayList ads;

    /**
     * Next index that addMessages checks for a marker; it only grows, by 15 per step, and carries
     * across batches so the spacing continues.
     */
    public int nextAdPosition;


    public MessageAdapter2(MessageActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        this.messages = new ArrayList<>();
        loadingViewType = 1;
        messageViewType = 2;
        adViewType = 3;
        this.ads= new ArrayList<>();
        nextAdPosition = 4;
    }

    @Override
    public int getItemCount() {
        // Markers and the loading entry are list entries, so each counts as a row.
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == messageViewType) {
            final MessageItemBinding binding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new MessageViewHolder(binding);
        } else if (viewType == adViewType) {
            final AdItemBinding binding = AdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new MessageAdViewHolder(binding);
        } else {
            // Any type other than message or ad, including loadingViewType, gets the loading
            // layout.
            final ItemLoadingBinding fallbackBinding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new FallbackViewHolder(fallbackBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A loading row needs nothing beyond its layout.
        if (getItemViewType(position) == loadingViewType) {
            FallbackViewHolder fallbackViewHolder = (FallbackViewHolder) holder;
        } else if (getItemViewType(position) == adViewType) {
            MessageAdViewHolder messageViewHolder = (MessageAdViewHolder) holder;


            // Start from the placeholder, since the holder may still show an ad from an earlier
            // bind.
            messageViewHolder.binding.templateView.setVisibility(View.INVISIBLE);
            messageViewHolder.binding.placeholder.setVisibility(View.VISIBLE);
            // With two or more cached ads, a random one is reused and no new request is made.
            if (ads.size() >= 2) {
                NativeAdStyle nativeAdStyle = new NativeAdStyle();
                messageViewHolder.binding.templateView.setStyles(nativeAdStyle);
                messageViewHolder.binding.templateView.setNativeAd((n4.b_2) ads.get(Random.Default.nextInt(ads.size() - 1)));
                messageViewHolder.binding.placeholder.setVisibility(View.GONE);
                messageViewHolder.binding.templateView.setVisibility(View.VISIBLE);
            } else {
                // Otherwise a new load is set up with the native ad unit id from resources.
                String adUnitId = context.getResources().getString(R.string.admob_native_ad_id);
                g4.m_2 clientFactory = g4.o_2.f.b;
                m10 adapterCreator = new m10();
                Objects.requireNonNull(clientFactory);
                f0_2 adLoaderBuilder = (f0_2) new g4.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
                // Runs with the received ad: shows it in this holder in place of the placeholder
                // and caches it while three or fewer are held.
                n4.b_2.c_2 nativeAdListener = new n4.b_2.c_2() {
                    @Override
                    public void a(n4.b_2 nativeAd) {
                        NativeAdStyle nativeAdStyle = new NativeAdStyle();
                        messageViewHolder.binding.templateView.setStyles(nativeAdStyle);
                        messageViewHolder.binding.templateView.setNativeAd(nativeAd);
                        messageViewHolder.binding.placeholder.setVisibility(View.GONE);
                        messageViewHolder.binding.templateView.setVisibility(View.VISIBLE);
                        if (ads.size() <= 3)
                            MessageAdapter2.this.ads.add(nativeAd);
                    }
                };
                // A failure here is only logged; the setup still goes on to the next steps.
                try {
                    adLoaderBuilder.P0(new d40(nativeAdListener));
                } catch (RemoteException e) {
                    ea0.h("Failed to add google native ad listener", e);
                }
                // On failure this listener removes the entry at the holder's current position and
                // notifies the adapter.
                MessageAdListener adListener = new MessageAdListener(holder, MessageAdapter2.this);
                try {
                    adLoaderBuilder.S2(new p3_2(adListener));
                } catch (RemoteException e) {
                    ea0.h("Failed to set AdListener.", e);
                }
                z3.d_2 adLoader;
                // If building throws, the error is logged and a fallback loader is built so the
                // call below still has an object to run on.
                try {
                    adLoader = new z3.d_2(context, adLoaderBuilder.b());
                } catch (RemoteException e) {
                    ea0.e("Failed to build AdLoader.", e);
                    y2_2 emptyLoader = new y2_2();
                    adLoader = new z3.d_2(context, new x2_2(emptyLoader));
                }
                z3.e_2.a_2 requestBuilder = new z3.e_2.a_2();
                adLoader.a(new z3.e_2(requestBuilder));

            }
        } else {
            // Any other row is a message row.
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;

            messageViewHolder.binding.messageText.setText(messages.get(position).getMessage());
            // A null favourite flag shows the empty heart.
            if (Intrinsics.areEqual(messages.get(position).isFavourites(), Boolean.TRUE)) {
                messageViewHolder.binding.favouriteButton.setImageResource(R.drawable.ic_fill_heart);

            } else {
                messageViewHolder.binding.favouriteButton.setImageResource(R.drawable.ic_heart);

            }

            // Each button listener gets this adapter and the position of this bind.
            messageViewHolder.binding.shareButton.setOnClickListener(new SavedShareClickListener(MessageAdapter2.this,position));
            messageViewHolder.binding.copyButton.setOnClickListener(new SavedCopyClickListener(MessageAdapter2.this,position));
            messageViewHolder.binding.favouriteButton.setOnClickListener(new SavedFavouriteClickListener(MessageAdapter2.this,position));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loading check comes first. Position 0 is never an ad row, even if it holds the
        // marker.
        return loading && position == messages.size() - 1 ? loadingViewType :
                position != 0 && Intrinsics.areEqual(messages.get(position), DefaultModels.defaultMessage) && !loading? adViewType : messageViewType;
    }

    /**
     * Returns the live list itself, so changes made through it trigger none of the adapter's
     * notify calls.
     */
    public ArrayList<Messages> getMessageList() {
        return messages;
    }

    public final void addMessages(List<Messages> messagesList) {
        // Example: from empty with a batch of 10, a marker goes in at 4 (size 11), the loop finds
        // the marker at 4 and moves nextAdPosition to 19, and 11 rows are reported from 0. A
        // second batch of 10 gives size 21, a marker goes in at 19, and 11 rows are reported from
        // 11.
        int current = messages.size();
        messages.addAll(messagesList);
        int adAddedCount = 0;

        // Puts the first marker at index 4 once the list grows past four entries, unless the
        // marker is already there.
        if (messages.size() > 4 && !Intrinsics.areEqual(messages.get(4), DefaultModels.defaultMessage)) {

            messages.add(4,DefaultModels.defaultMessage);
            ++adAddedCount;

        }
        // An ad row is placed every 15 items, starting at nextAdPosition
        while (nextAdPosition < messages.size()) {

            // Skips a position that already holds the marker, such as index 4 after the step
            // above.
            if (!Intrinsics.areEqual(messages.get(nextAdPosition), DefaultModels.defaultMessage)) {

                messages.add(nextAdPosition,DefaultModels.defaultMessage);
                Log2.logger.d("Item add:" + messages.get(nextAdPosition).getMessage()+ "position:" + nextAdPosition);

                ++adAddedCount;
            }
            nextAdPosition += 15;

        }
        // The range starts at the old size and covers the batch plus the markers counted above.
        notifyItemRangeInserted(current, messagesList.size()+adAddedCount);

        Log2.logger.d("Data are:" + messages);
    }

    /**
     * Holds the message layout's binding so onBindViewHolder can set the text, the heart icon and
     * the listeners.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding binding) {
            super((View) binding.root);
            this.binding = binding;

        }
    }
    /**
     * Holds the ad layout's binding; MessageAdListener reads its adapter position to find the
     * entry to remove.
     */
    public static final class MessageAdViewHolder extends RecyclerView.ViewHolder {
        public final AdItemBinding binding;

        public MessageAdViewHolder(AdItemBinding binding) {
            super((View) binding.root);
            this.binding = binding;

        }
    }

    /**
     * Keeps no binding; the loading layout is not updated after it is inflated.
     */
    public static final class FallbackViewHolder extends RecyclerView.ViewHolder {

        public FallbackViewHolder(ItemLoadingBinding binding) {
            super(binding.rootView);

        }
    }

}
