package j5;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_favourite_message: x (recyclerView) is the list, y (errorText) its
 * "no data" text; the last argument is the layout's variant, 2 for this one.
 */
public final class ln2 {
    public final ConstraintLayout root;
    public final RecyclerView x;
    public final RecyclerView recyclerView;
    public final TextView y;
    public final TextView errorText;
    public final int variant;

    public ln2(ConstraintLayout root, RecyclerView list, TextView noData, int variant) {
        this.root = root;
        this.x = this.recyclerView = list;
        this.y = this.errorText = noData;
        this.variant = variant;
    }
}
