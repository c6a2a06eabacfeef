/*
 * Holds a connector and a set of allowed event names, which starts empty. Its LoggedEventListener
 * forwards only events whose names are in that set, so nothing passes until names are added.
 */
package app.analytics;

import java.util.HashSet;

public final class EventFilter {
    public final k7.a_2.b_2 connector;
    public final HashSet allowedEvents;

    public EventFilter(t5.a_2 analytics, k7.a_2.b_2 connector) {
        this.connector = connector;
        analytics.b(new LoggedEventListener(this));
        this.allowedEvents = new HashSet();
    }
}
