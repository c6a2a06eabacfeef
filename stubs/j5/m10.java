// Stand-in for Google Mobile Ads' internal adapter creator (R8 name j5.m10).
package j5;

public final class m10 {
}
