// Stand-in for the R8 outline of new StringBuilder(String) that the files call under this name.
package androidx.activity;

public final class h_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
