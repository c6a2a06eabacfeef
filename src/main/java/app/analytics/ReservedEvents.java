/*
 * A fixed set of underscore-prefixed and experiment event names, built once when the class loads,
 * for constant-time membership checks.
 */
package app.analytics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Event names kept for the measurement SDK itself; AnalyticsEventListener forwards none of them.
 */
public final class ReservedEvents {
    public static final Set<String> names = new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
}
