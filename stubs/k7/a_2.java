// Stand-in for Firebase's AnalyticsConnector (R8 name k7.a_2) and its listener b_2.
package k7;

public final class a_2 {
    /** Stand-in for AnalyticsConnector.AnalyticsConnectorListener. */
    public interface b_2 {
    }
}
