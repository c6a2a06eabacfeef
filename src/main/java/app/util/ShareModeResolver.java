/*
 * Both methods give the same result. For example, type 2 passes the 1..3 range check and yields 1,
 * while 0 or 4 yield -1.
 */
package app.util;

/**
 * Maps a share button's type to its branch: 1 shares with a chooser (0), 2 shares to one app (1),
 * 3 saves to the gallery (2); any other type takes no branch (-1).
 */
public final class ShareModeResolver {
    public static int resolve(int shareType) {
        return shareType >= 1 && shareType <= 3 ? shareType - 1 : -1;
    }

    public static int ordinal(int shareType) {
        return resolve(shareType);
    }
}
