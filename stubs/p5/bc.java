// Stand-in for a measurement SDK flag class (R8 name p5.bc): w.zza() gives the flags, c() one flag's default.
package p5;

public final class bc {
    public static final bc w = new bc();

    public bc zza() {
        return this;
    }

    public Object c() {
        return Boolean.FALSE;
    }
}
