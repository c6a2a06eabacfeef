/*
 * Handles a click on one day row by taking the Day at the stored position from the adapter's days
 * list and passing it to the adapter's DayActionListener.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.model.Day;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final DayAdapter adapter;
    public final int position;

    public DayClickListener(DayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DayAdapter dayAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(dayAdapter, "this$0");
        dayAdapter.listener.onDayClick((Day) dayAdapter.days.get(position));
    }
}
