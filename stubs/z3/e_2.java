// Stand-in for Google Mobile Ads' AdRequest (R8 name z3.e_2) and its builder (a_2, also reached as Builder).
package z3;

public class e_2 {
    public e_2(Builder builder) {
    }

    public static class Builder {
    }

    public static class a_2 extends Builder {
    }
}
