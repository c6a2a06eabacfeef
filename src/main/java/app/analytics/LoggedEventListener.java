/*
 * Forwards only events whose name is in the filter's allowedEvents set. Each one reaches the
 * connector as a bundle tagged 2 that holds one "events" string. That string is m2.a_2.a(name)
 * when this returns non-null, and otherwise the raw name.
 */
package app.analytics;

import android.os.Bundle;

public final class LoggedEventListener implements t5.a_2.a_3 {
    public final EventFilter filter;

    public LoggedEventListener(EventFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestamp) {
        if (!this.filter.allowedEvents.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        String mappedName = m2.a_2.a(name);
        bundle.putString("events", mappedName != null ? mappedName : name);
        k7.a_2.b_2 connector = this.filter.connector;
        ((n7.e_2) connector).a(2, bundle);
    }
}
