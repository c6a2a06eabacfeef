/*
 * Feeds a RecyclerView with one row per Day from the list passed to the constructor. Each row
 * shows an image from the day images uploads path, the day name and the date. Tapping the row's
 * container hands that Day to the DayActionListener through a DayClickListener, which stores the
 * row's position. That listener reads the adapter's days list and listener when the click happens,
 * not at bind time. Row views are looked up by hand in onCreateViewHolder rather than through a
 * generated inflate call.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.DayItemBinding;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.model.Day;

import kotlin.jvm.internal.Intrinsics;

import listeners.DayActionListener;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class DayAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference. Its size is the item count, and DayClickListener
     * reads from it at click time.
     */
    public final ArrayList<Day> days;
    public final Context context;
    public final DayActionListener listener;

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final DayItemBinding binding;

        public DayViewHolder(DayItemBinding dayItemBinding) {
            super(dayItemBinding.rootView);
            this.binding = dayItemBinding;
        }
    }

    public DayAdapter(ArrayList<Day> data, Context context, DayActionListener dayActionListener) {
        // A null data list throws here, before anything is stored. Context and listener get no
        // such check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.days = data;
        this.context = context;
        this.listener = dayActionListener;
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder returning only DayViewHolder.
        DayViewHolder holder = (DayViewHolder) viewHolder;
        ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.f(this.context).l("http://api.example/uploads/day_images/" + this.days.get(position).getDayImage()).d()).C(holder.binding.ivDayImage);
        holder.binding.tvDayName.setText(this.days.get(position).getDay());
        holder.binding.tvDayDate.setText(this.days.get(position).getDate());
        // The listener captures this bind's position. If the list shifts, the row must be rebound,
        // or a click reaches the Day now at the old index.
        holder.binding.dayContainer.setOnClickListener(new DayClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.day_layout, viewGroup, false);
        // The layout's root must be a ConstraintLayout; any other root throws ClassCastException
        // here.
        ConstraintLayout layout = (ConstraintLayout) view;
        // Bind the item views by hand; the id of the first missing view is reported.
        int missingId = R.id.ivDayImage;
        ImageView ivDayImage = ViewBindings.findChildViewById(view, R.id.ivDayImage);
        if (ivDayImage != null) {
            // missingId is advanced before each lookup, so it always names the view being searched
            // for. For example, if the image and date are found but the name is not, missingId
            // ends as tvDayName.
            missingId = R.id.tvDayDate;
            TextView tvDayDate = ViewBindings.findChildViewById(view, R.id.tvDayDate);
            if (tvDayDate != null) {
                missingId = R.id.tvDayName;
                TextView tvDayName = ViewBindings.findChildViewById(view, R.id.tvDayName);
                if (tvDayName != null) {
                    // The same ConstraintLayout fills the first two constructor arguments.
                    DayItemBinding binding = new DayItemBinding(layout, layout, ivDayImage, tvDayDate, tvDayName);
                    return new DayViewHolder(binding);
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
