// Stand-in for Google Mobile Ads' internal client type (R8 name j5.iv1).
package j5;

public final class iv1 {
}
