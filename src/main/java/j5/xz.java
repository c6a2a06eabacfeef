package j5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrenex.valentineday.R;

/**
 * Binding of layout/item_loading, the row shown while the next page loads; v is its root.
 */
public final class xz {
    public final ConstraintLayout v;

    private xz(ConstraintLayout root) {
        this.v = root;
    }

    public static xz a(LayoutInflater inflater, ViewGroup parent) {
        return new xz((ConstraintLayout) inflater.inflate(R.layout.item_loading, parent, false));
    }
}
