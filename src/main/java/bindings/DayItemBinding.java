/*
 * Holds views the caller has already found. Unlike the other bindings it does no inflation or
 * lookup, so each field is exactly what the constructor was given, null included.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout/day_layout.
 */
public final class DayItemBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout dayContainer;
    public final ImageView ivDayImage;
    public final TextView tvDayDate;
    public final TextView tvDayName;

    public DayItemBinding(ConstraintLayout rootView, ConstraintLayout dayContainer, ImageView ivDayImage,
            TextView tvDayDate, TextView tvDayName) {
        this.rootView = rootView;
        this.dayContainer = dayContainer;
        this.ivDayImage = ivDayImage;
        this.tvDayDate = tvDayDate;
        this.tvDayName = tvDayName;
    }
}
