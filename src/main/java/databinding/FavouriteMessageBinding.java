/*
 * Holds the favourite-messages list, its no-data text and a caller-supplied variant number.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_favourite_message: recyclerView is the list, errorText its "no data"
 * text; the last argument is the layout's variant, 2 for this one.
 */
public final class FavouriteMessageBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView errorText;
    public final int variant;

    /**
     * The parameter names differ from the fields: list becomes recyclerView and noData becomes
     * errorText. variant is stored unchecked.
     */
    public FavouriteMessageBinding(ConstraintLayout root, RecyclerView list, TextView noData, int variant) {
        this.root = root;
        this.recyclerView = list;
        this.errorText = noData;
        this.variant = variant;
    }
}
