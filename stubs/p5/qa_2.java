// Stand-in for a measurement SDK flag class (R8 name p5.qa_2): w.zza() gives the flags, H() one flag's default.
package p5;

public final class qa_2 {
    public static final qa_2 w = new qa_2();

    public qa_2 zza() {
        return this;
    }

    public long H() {
        return 0L;
    }
}
