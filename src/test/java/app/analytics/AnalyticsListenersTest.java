/*
 * Robolectric tests for AnalyticsBridge and EventFilter. Each test builds a fresh sdk object, lets
 * the bridge or filter register on it, and calls the first registered listener directly. A
 * connector lambda records each call's id and Bundle so the tests can check what got through.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsListenersTest {
    /**
     * The ids list and extras list fill in parallel: entry i of each comes from the same connector
     * call.
     */
    private final List<Integer> ids = new ArrayList<>();
    private final List<Bundle> extras = new ArrayList<>();
    /**
     * Recording in-memory lets the assertions count the calls and inspect each Bundle.
     */
    private final n7.e_2 connector = (id, bundle) -> {
        ids.add(id);
        extras.add(bundle);
    };

    @Test
    public void eventsReachTheConnectorButCrashAndReservedOnesDoNot() {
        // The listener is taken as the first entry of sdk.listeners, so the bridge must have
        // registered it during construction.
        t5.a_2 sdk = new t5.a_2();
        new AnalyticsBridge(sdk, connector);
        t5.a_2.a_3 listener = sdk.listeners.get(0);
        Bundle params = new Bundle();
        // This call, with "app" and "purchase", is the only one the test expects to reach the
        // connector.
        listener.a("app", "purchase", params, 1234L);
        // The calls with "crash", with null and with "_in" are all expected to be dropped.
        listener.a("crash", "purchase", params, 1L);
        listener.a(null, "purchase", params, 1L);
        listener.a("app", "_in", params, 1L);
        // The test expects exactly one call, with id 3, carrying the name, the timestamp and the
        // same params Bundle instance rather than a copy.
        assertEquals(1, ids.size());
        assertEquals(3, (int) ids.get(0));
        assertEquals("purchase", extras.get(0).getString("name"));
        assertEquals(1234L, extras.get(0).getLong("timestampInMillis"));
        assertSame(params, extras.get(0).getBundle("params"));
    }

    @Test
    public void onlyListedEventsPassTheFilter() {
        // Only "_e" is added to the filter's allowed set, so "_vs" must be dropped.
        t5.a_2 sdk = new t5.a_2();
        EventFilter filter = new EventFilter(sdk, connector);
        filter.allowedEvents.add("_e");
        sdk.listeners.get(0).a("auto", "_e", null, 0L);
        sdk.listeners.get(0).a("auto", "_vs", null, 0L);
        // The test expects one call, with id 2, whose Bundle holds "user_engagement" under
        // "events" for the allowed "_e".
        assertEquals(1, ids.size());
        assertEquals(2, (int) ids.get(0));
        assertEquals("user_engagement", extras.get(0).getString("events"));
    }
}
