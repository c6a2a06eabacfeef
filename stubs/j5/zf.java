// Stand-in for the ads SDK's internal extractor type (R8 name j5.zf).
package j5;

public interface zf {
}
