// Stand-in for the measurement SDK's short-to-public event-name lookup (R8 name m2.a_2); null when unknown.
package m2;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final Map<String, String> names = new HashMap<>();

    static {
        // Knows five names; the measurement SDK maps many more.
        names.put("_e", "user_engagement");
        names.put("_s", "session_start");
        names.put("_vs", "screen_view");
        names.put("_f", "first_open");
        names.put("_ai", "ad_impression");
    }

    public static String a(String shortName) {
        return names.get(shortName);
    }
}
