// Stand-in for one of the ads SDK's internal extractors (R8 name j5.ch); a plain placeholder.
package j5;

public final class ch implements zf {
}
