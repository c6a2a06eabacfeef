// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under the R8 name the files use; v is its element.
package ba;

public final class l_2<T> {
    public T v;
}
