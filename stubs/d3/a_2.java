// Stand-in for Glide's BaseRequestOptions (R8 name d3.a_2): u() sets the scaling; T marks a scale-only transform.
package d3;

public abstract class a_2 {
    public boolean T;

    public abstract a_2 u(u2.l_2 strategy, u2.j_2 transformation);
}
