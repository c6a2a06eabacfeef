// Stand-in for Crashlytics' internal Logger (Crashlytics is not served here): d() is a debug line, w() a warning.
package com.google.firebase.crashlytics.internal;

public final class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    /**
     * Logs unconditionally, where Crashlytics first checks Log.isLoggable.
     */
    public void d(String message) {
        android.util.Log.d("FirebaseCrashlytics", message);
    }

    public void w(String message, Throwable error) {
        android.util.Log.w("FirebaseCrashlytics", message, error);
    }
}
