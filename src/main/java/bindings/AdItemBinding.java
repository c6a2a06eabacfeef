/*
 * Inflates item_ad without attaching it to parent and looks up the template and the placeholder
 * once. root and rootView are two names for the same view, and so are placeholder and
 * adPlaceholder.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrenex.valentineday.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of layout/item_ad: a native-ad template over its placeholder.
 */
public final class AdItemBinding {
    public final View root;
    public final View rootView;
    public final TemplateView templateView;
    public final View placeholder;
    public final View adPlaceholder;

    /**
     * adPlaceholder is copied from placeholder, so the copy must come after that lookup; swapping
     * the two lines would leave adPlaceholder null.
     */
    private AdItemBinding(View root) {
        this.root = this.rootView = root;
        this.templateView = root.findViewById(R.id.templateView);
        this.placeholder = root.findViewById(R.id.adPlaceholder);
        this.adPlaceholder = placeholder;
    }

    /**
     * Passing parent with false lets the root take its layout params from parent without being
     * added to it.
     */
    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AdItemBinding(inflater.inflate(R.layout.item_ad, parent, false));
    }
}
