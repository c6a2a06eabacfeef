// Stand-in for one of the ads SDK's internal extractors (R8 name j5.zg); a plain placeholder.
package j5;

public final class zg implements zf {
}
