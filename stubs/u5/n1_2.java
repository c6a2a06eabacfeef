// Stand-in for the measurement SDK's internal holder (R8 name u5.n1_2) whose static field b the files read.
package u5;

public final class n1_2 {
    public static final m1_2 b = new m1_2();
}
