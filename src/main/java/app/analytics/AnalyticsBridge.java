/*
 * Keeps a connector and hands analytics.b a new AnalyticsEventListener bound to this bridge, so
 * that listener can forward events to the connector.
 */
package app.analytics;

public final class AnalyticsBridge {

    public final k7.a_2.b_2 connector;

    public AnalyticsBridge(t5.a_2 analytics, k7.a_2.b_2 connector) {
        this.connector = connector;
        analytics.b(new AnalyticsEventListener(this));
    }
}
