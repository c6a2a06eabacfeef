/*
 * Inflates item_message and looks each view up once, then points a second set of fields at the
 * same objects. Code using either set of names therefore sees identical views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrenex.valentineday.R;

/**
 * Binding of layout/item_message: the text and its copy, share and favourite buttons, under the
 * names of both message lists.
 */
public final class MessageItemBinding {
    public final View root;
    public final TextView messageText;
    public final View copyButton;
    public final View shareButton;
    public final ImageView favouriteButton;
    public final View rootView;
    public final TextView tvMessage;
    public final View btnCopy;
    public final View btnShare;
    public final ImageView ivFavourite;

    /**
     * The second set copies the first, so those assignments must come after the lookups; moving
     * them up would leave them null.
     */
    private MessageItemBinding(View root) {
        this.root = root;
        this.messageText = root.findViewById(R.id.tvMessage);
        this.copyButton = root.findViewById(R.id.btnCopy);
        this.shareButton = root.findViewById(R.id.btnShare);
        this.favouriteButton = root.findViewById(R.id.ivFavourite);
        this.rootView = root;
        this.tvMessage = messageText;
        this.btnCopy = copyButton;
        this.btnShare = shareButton;
        this.ivFavourite = favouriteButton;
    }

    /**
     * Inflated detached from parent, which only supplies the layout params.
     */
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MessageItemBinding(inflater.inflate(R.layout.item_message, parent, false));
    }
}
