// Stand-in for Google Mobile Ads' internal logger (R8 name j5.ea0); writes to android.util.Log.
package j5;

public final class ea0 {
    public static void e(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }
}
