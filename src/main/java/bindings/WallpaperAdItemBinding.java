/*
 * Inflates the same item_ad layout as AdItemBinding, but as a separate type, and keeps the same
 * pairs of aliased fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrenex.valentineday.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of layout/item_ad as a wallpaper grid's ad tile.
 */
public final class WallpaperAdItemBinding {
    public final View root;
    public final View rootView;
    public final TemplateView templateView;
    public final View placeholder;
    public final View adPlaceholder;

    private WallpaperAdItemBinding(View root) {
        this.root = this.rootView = root;
        this.templateView = root.findViewById(R.id.templateView);
        // The chained assignment stores one lookup result in adPlaceholder and then in
        // placeholder, so the two fields can never differ.
        this.placeholder = this.adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }

    public static WallpaperAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new WallpaperAdItemBinding(inflater.inflate(R.layout.item_ad, parent, false));
    }
}
