/*
 * Tests the ad helpers while the network state is faked through Robolectric shadows. One test
 * loads a banner sized to the screen; another checks that nothing is shown offline. A third
 * follows AdManager's static interstitial slot as loads succeed, fail and are shown. Heard
 * captures what a listener is told. A fresh activity per test gives the banner a real display to
 * measure.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The w360dp qualifier fixes the screen width, so the banner width asserted below is known in
 * advance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdHelpersTest {
    private Activity activity;

    @org.junit.Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Records the z3.j_2 passed to c. If c is never called, error stays null.
     */
    static final class Heard extends z3.c_2 {
        z3.j_2 error;

        @Override
        public void c(z3.j_2 error) {
            this.error = error;
        }
    }

    /**
     * To go online, Wi-Fi capabilities are attached to the active network. To go offline, both the
     * default network and the active network info are removed.
     */
    static void setOnline(Context context, boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadowOf(manager).setDefaultNetworkActive(false);
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    @Test
    public void bannerSizedForTheScreenWhenOnline() {
        setOnline(activity, true);
        LinearLayout container = new LinearLayout(activity);
        Heard listener = new Heard();
        AdManager.loader.loadBanner(activity, container, listener);
        z3.i_2 banner = (z3.i_2) container.getChildAt(0);
        // The width of 360 is the qualifier's screen width in dp. The height is 56 dp.
        assertEquals(360, banner.adSize.width);
        assertEquals(56, banner.adSize.height);
        float density = activity.getResources().getDisplayMetrics().density;
        // The layout height is in pixels: 56 dp times the display density, rounded.
        assertEquals(Math.round(56 * density), banner.getLayoutParams().height);
        // The load failure only reaches the listener once the main looper runs. It arrives as code
        // 3 with the text "No fill".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, listener.error.a);
        assertEquals("No fill", listener.error.b);
    }

    @Test
    public void noBannerOffline() {
        setOnline(activity, false);
        LinearLayout container = new LinearLayout(activity);
        Heard listener = new Heard();
        AdManager.loader.loadBanner(activity, container, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, nothing is added to the container and the listener is never called.
        assertEquals(0, container.getChildCount());
        assertNull(listener.error);
    }

    @Test
    public void interstitialSlotFollowsLoadsAndShows() {
        j4.a_2 ad = new j4.a_2() { };
        InterstitialLoadCallback callback = new InterstitialLoadCallback();
        // n puts the loaded ad into the static slot. k with a no-fill error empties it again.
        callback.n(ad);
        assertSame(ad, AdManager.interstitialAd);
        callback.k(z3.j_2.noFill());
        assertNull(AdManager.interstitialAd);

        AdManager.interstitialAd = ad;
        // o empties the slot at once and leaves work queued on the main looper, which is why the
        // looper is not idle. Running that work does not refill the slot.
        new InterstitialAdShower(activity).o();
        assertNull(AdManager.interstitialAd);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.interstitialAd);
    }
}
