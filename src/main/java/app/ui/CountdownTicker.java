/*
 * Counts down the millisecond total held on the activity by one second per run and writes it as
 * day, hour, minute and second labels. The remainder is split by successive division and modulo,
 * one unit at a time.
 */
package app.ui;

import com.evrenex.valentineday.ui.activity.MainActivity;
import logging.Log2;

/**
 * Second-tick countdown shown on {@link MainActivity}.
 *
 * <p>Reposts itself every second, takes one second off
 * {@code activity.timeUntilValentine} and writes the remaining days / hours /
 * minutes / seconds to their labels, zero-padding single-digit values.
 */
public final class CountdownTicker implements Runnable {
    public final MainActivity activity;

    public CountdownTicker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Rescheduling first keeps the one-second cadence; each run leaves exactly one pending
        // callback on the activity's handler.
        activity.handler.postDelayed(this, 1000);

        activity.timeUntilValentine = activity.timeUntilValentine - 1000;
        Log2.logger.d("update time diffrence:" + activity.timeUntilValentine);

        long diff = activity.timeUntilValentine;
        long d = 1000 * 60 * 60;
        d = d * 24; // 1 day in milliseconds

        // For example, 90,061,000 ms gives 1 day, a remainder of 3,661,000 and 1 hour, then 61,000
        // and 1 minute, then 1,000 and 1 second.
        long cycleDurationDays = diff / d;
        long h = diff % d;
        d = 1000 * 60 * 60;
        long cycleDurationHours = h / d;
        h = h % d;
        d = 1000 * 60;
        long cycleDurationMin = h / d;
        h = h % d;
        long cycleDurationSec = h / 1000;

        // Only one-character values get a leading zero, so 7 shows as "07", while 123 days or a
        // negative "-5" show unchanged.
        if (String.valueOf(cycleDurationDays).length() == 1) {
            activity.binding.tvDays.setText("0" + cycleDurationDays);
        } else {
            activity.binding.tvDays.setText(String.valueOf(cycleDurationDays));
        }
        if (String.valueOf(cycleDurationHours).length() == 1) {
            activity.binding.tvHours.setText("0" + cycleDurationHours);
        } else {
            activity.binding.tvHours.setText(String.valueOf(cycleDurationHours));
        }
        if (String.valueOf(cycleDurationMin).length() == 1) {
            activity.binding.tvMinutes.setText("0" + cycleDurationMin);
        } else {
            activity.binding.tvMinutes.setText(String.valueOf(cycleDurationMin));
        }
        if (String.valueOf(cycleDurationSec).length() == 1) {
            activity.binding.tvSeconds.setText("0" + cycleDurationSec);
        } else {
            activity.binding.tvSeconds.setText(String.valueOf(cycleDurationSec));
        }
    }
}
