// Stand-in for the measurement SDK's internal flag-default supplier interface (R8 name u5.l1_2).
package u5;

public interface l1_2 {
    Object zza_4();
}
