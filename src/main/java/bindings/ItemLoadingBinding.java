/*
 * Inflates item_loading detached from parent and keeps only its root. The cast requires that
 * layout's root to be a ConstraintLayout, and a ClassCastException is thrown otherwise.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrenex.valentineday.R;

/**
 * Binding of layout/item_loading, the row shown while the next page loads.
 */
public final class ItemLoadingBinding {
    public final ConstraintLayout rootView;

    private ItemLoadingBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemLoadingBinding((ConstraintLayout) inflater.inflate(R.layout.item_loading, parent, false));
    }
}
