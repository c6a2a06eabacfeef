/*
 * Receives events for the bridge and drops those with a null origin, the "crash" origin, or a name
 * in ReservedEvents.names. Each remaining event goes to the bridge's connector as a bundle tagged
 * 3.
 */
package app.analytics;

import android.os.Bundle;

public final class AnalyticsEventListener implements t5.a_2.a_3 {
    public final AnalyticsBridge bridge;

    public AnalyticsEventListener(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void a(String origin, String name, Bundle payload, long timestamp) {
        // The null check has to run before equals, which would otherwise throw on a null origin.
        if (origin == null) {
            return;
        }
        if (origin.equals("crash")) {
            return;
        }
        if (ReservedEvents.names.contains(name)) {
            return;
        }

        // Name, time and the untouched original params are wrapped into one bundle, so the
        // connector receives a single object per event.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", payload);

        k7.a_2.b_2 connector = bridge.connector;
        ((n7.e_2) connector).a(3, bundle);
    }
}
