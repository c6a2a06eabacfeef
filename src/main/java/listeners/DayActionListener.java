/*
 * A single-method callback the day list uses to pass the tapped Day to its screen.
 */
package listeners;

import com.evrenex.valentineday.model.Day;

/**
 * Told when a day is chosen in the day list.
 */
public interface DayActionListener {
    void onDayClick(Day day);
}
