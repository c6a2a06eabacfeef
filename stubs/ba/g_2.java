// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under the R8 name the files extend.
package ba;

@SuppressWarnings("rawtypes")
public abstract class g_2 extends kotlin.jvm.internal.Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
