/*
 * Looks up the six share buttons once through bind(root) and exposes each under two field names,
 * so either screen's code reads the same View.
 */
package databinding;

import android.view.View;

import com.evrenex.valentineday.R;

/**
 * Binding of layout/share_buttons, the share row of the love result and the wallpaper preview.
 * The two screens name its buttons differently; both names reach the same views.
 */
public final class ShareButtonsBinding {
    public final View root;
    public final View btnShareLoveMeter;
    public final View btnWhatsapp;
    public final View btnMessenger;
    public final View btnInstagram;
    public final View btnFacebook;
    public final View btnShareOther;
    public final View genericShareButton;
    public final View whatsappShareButton;
    public final View messengerShareButton;
    public final View instagramShareButton;
    public final View facebookShareButton;
    public final View otherShareButton;

    /**
     * Private, so bind is the only way in. Each call runs a fresh set of findViewById lookups on
     * root.
     */
    private ShareButtonsBinding(View root) {
        this.root = root;
        // The chained assignment stores one view in both fields. If an id is absent from root's
        // tree, findViewById returns null and both fields are null.
        btnShareLoveMeter = genericShareButton = root.findViewById(R.id.btnShareLoveMeter);
        btnWhatsapp = whatsappShareButton = root.findViewById(R.id.btnWhatsapp);
        btnMessenger = messengerShareButton = root.findViewById(R.id.btnMessenger);
        btnInstagram = instagramShareButton = root.findViewById(R.id.btnInstagram);
        btnFacebook = facebookShareButton = root.findViewById(R.id.btnFacebook);
        btnShareOther = otherShareButton = root.findViewById(R.id.btnShareOther);
    }

    /**
     * The result doesn't cache anything: two calls on the same root give two bindings over the
     * same views.
     */
    public static ShareButtonsBinding bind(View root) {
        return new ShareButtonsBinding(root);
    }
}
