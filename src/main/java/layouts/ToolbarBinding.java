/*
 * Wraps the included toolbar. root and toolbar are the same MaterialToolbar, so either name works
 * for setting a title or navigation.
 */
package layouts;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/toolbar, included as the screens' app bar.
 */
public final class ToolbarBinding {
    public final MaterialToolbar root;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(MaterialToolbar toolbar) {
        this.root = toolbar;
        this.toolbar = toolbar;
    }
}
