// Stand-in for Google Mobile Ads' AdListener (R8 name z3.c_2): e() on load, c(error) on failure.
package z3;

public abstract class c_2 {
    public void e() {
    }

    public void c(j_2 error) {
    }
}
