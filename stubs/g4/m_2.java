// Stand-in for Google Mobile Ads' internal client factory (R8 name g4.m_2).
package g4;

public final class m_2 {
}
