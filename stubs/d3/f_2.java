// Stand-in for Glide's RequestListener (R8 name d3.f_2): b(resource) when ready, c() when the load failed.
package d3;

public interface f_2<T> {
    void b(Object resource);

    void c();
}
