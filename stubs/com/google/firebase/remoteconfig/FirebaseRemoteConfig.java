// Stand-in for Firebase Remote Config's client (not served): one process-wide set of string values,
// "" for a key never set; setDefaultsAsync is how a test or a run gives values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Reads only values given to setDefaultsAsync, where Remote Config prefers fetched, activated
     * values.
     */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }
}
