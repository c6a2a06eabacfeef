/*
 * Holds the messages screen's root, its progress indicator, the message list and the included
 * toolbar's binding.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import layouts.ToolbarBinding;

/**
 * Binding of layout/activity_messages.
 */
public final class ActivityMessagesBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;

    /**
     * Stores what it is given and looks nothing up.
     */
    public ActivityMessagesBinding(ConstraintLayout root, CircularProgressIndicator progressIndicator,
            RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
