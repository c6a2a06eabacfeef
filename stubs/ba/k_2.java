// Stand-in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef under the R8 name the files use; v is its element.
package ba;

public final class k_2 {
    public boolean v;
}
