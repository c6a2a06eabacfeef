// Stand-in for Firebase's ComponentFactory under the R8 name the files implement: a(container) creates.
package m7;

public interface f_2 {
    Object a(d_2 container);
}
