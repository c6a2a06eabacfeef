// Stand-in for the Timber-like logger the files call under its R8 name; hands on to android.util.Log.
package gb;

public final class a_2 {
    public static final Forest a = new Forest();

    public static final class Forest {
        private String tag = "ValentineDay";

        public void a(String message) {
            android.util.Log.d(tag, message);
        }

        public void c(String message) {
            android.util.Log.i(tag, message);
        }

        public void d(String tag) {
            this.tag = tag;
        }
    }
}
