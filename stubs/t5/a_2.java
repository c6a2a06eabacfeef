// Stand-in for the measurement SDK's AppMeasurementSdk (R8 name t5.a_2): b() registers an event listener.
package t5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<a_3> listeners = new ArrayList<>();

    public void b(a_3 listener) {
        // Only stores it; the measurement SDK calls it per event.
        listeners.add(listener);
    }

    /** Stand-in for AppMeasurementSdk.OnEventListener: hears each logged event. */
    public interface a_3 {
        void a(String origin, String name, Bundle params, long timestampInMillis);
    }
}
