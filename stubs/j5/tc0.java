// Stand-in for the ads SDK's internal holder (R8 name j5.tc0) whose static field R the files read.
package j5;

public final class tc0 {
    public static final Object R = new Object();
}
