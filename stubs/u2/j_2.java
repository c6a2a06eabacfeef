// Stand-in for Glide's FitCenter transformation (R8 name u2.j_2).
package u2;

public final class j_2 {
}
