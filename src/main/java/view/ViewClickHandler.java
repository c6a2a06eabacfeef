/*
 * A single-method click contract that returns a result, unlike View.OnClickListener.
 */
package view;

import android.view.View;

/** Acts on a view; true when it handled it. */
public interface ViewClickHandler {
    boolean onClick(View view);
}
