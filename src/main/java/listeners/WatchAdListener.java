/*
 * DialogClickListener calls this when the watch-ad button is clicked, which is its mode 1.
 */
package listeners;

/**
 * Told when the user agrees to watch the ad in front of the love result.
 */
public interface WatchAdListener {
    void startWatchAd();
}
