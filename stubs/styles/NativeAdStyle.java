// Stand-in for the Google native-ad templates' NativeTemplateStyle under the name the files use.
package styles;

public final class NativeAdStyle {
}
