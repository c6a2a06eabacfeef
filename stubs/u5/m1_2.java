// Stand-in for the measurement SDK's internal default-value holder type (R8 name u5.m1_2).
package u5;

public final class m1_2 {
}
