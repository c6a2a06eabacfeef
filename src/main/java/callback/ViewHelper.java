/*
 * An empty marker interface nested in a holder class that has no members of its own.
 */
package callback;

public final class ViewHelper {
    /** Marks a listener that a bottom sheet keeps for its window insets. */
    public interface Listener {
    }
}
