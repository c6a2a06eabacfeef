// Stand-in for Google Mobile Ads' LoadAdError (R8 name z3.j_2); the no-fill stand-in gives code 3, "No fill".
package z3;

public class j_2 extends a_2 {
    public static final int NO_FILL = 3;

    public j_2(int code, String message) {
        super(code, message);
    }

    /** Hands the no-fill answer to the caller on the main looper, as a real ad request answers. */
    public static void postNoFill(Runnable answer) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(answer);
    }

    public static j_2 noFill() {
        return new j_2(NO_FILL, "No fill");
    }
}
