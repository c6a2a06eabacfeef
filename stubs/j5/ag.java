// Stand-in for the ads SDK's internal extractor-factory interface (R8 name j5.ag) that color.ColorUtils implements.
package j5;

public interface ag {
    zf[] zza();
}
