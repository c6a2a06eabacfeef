/*
 * Tests the core helpers against the Robolectric application. FileUtils is checked for writing
 * into and clearing a temp cache folder. ShareUtils is checked for sharing, clipboard copying, the
 * network check and opening the Play Store. ApiResult is checked for value equality and text form,
 * and EndlessScrollListener for when it asks for more. Tests that start activities build a real
 * activity so its shadow can capture the started intents.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fileUtilsSavesIntoTempAndCleansIt() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The bitmap is written under the given name into a Temp folder inside the cache dir. Even
        // a 4×4 PNG is non-empty.
        File file = FileUtils.helper.saveBitmap(bitmap, app, Bitmap.CompressFormat.PNG, "image.png");
        assertEquals(new File(app.getCacheDir(), "Temp"), file.getParentFile());
        assertTrue(file.length() > 0);
        // Cleaning deletes both the file and the Temp folder itself.
        FileUtils.helper.cleanTempDir(app);
        assertFalse(file.exists());
        assertFalse(file.getParentFile().exists());
    }

    @Test
    public void shareTextStartsChooserWithTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtils.shareText(activity, "Happy Valentine");
        // The share goes out as a chooser titled "Share Message". The send intent with the text is
        // nested inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Message", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Happy Valentine", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyToClipboardCopiesAndToasts() {
        ShareUtils.copyToClipboard(app, "Roses are red");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Roses are red", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isNetworkConnectedOnlyWithWifiOrCellular() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Capabilities with no transport count as offline. Adding Wi-Fi makes the check pass.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertFalse(ShareUtils.isNetworkConnected(app));
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(ShareUtils.isNetworkConnected(app));
        // Once no active network remains, the check fails even though the Wi-Fi capabilities are
        // still registered.
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(ShareUtils.isNetworkConnected(app));
    }

    @Test
    public void openPlayStoreFallsBackToTheWebPage() {
        // With activity checking on, starting an intent that nothing resolves throws. Only the web
        // page intent has a handler: the browser registered just below.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtils.openPlayStore(activity, "com.example.app");
        // The started intent is the https store page, which shows the fallback was taken.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void apiResultEqualityAndText() {
        assertEquals(new ApiResult.Success<>("a"), new ApiResult.Success<>("a"));
        // Success and Updated with the same payload are not equal, so the type takes part in
        // equality.
        assertNotEquals(new ApiResult.Success<>("a"), new ApiResult.Updated<>("a"));
        // A null payload hashes to 0 instead of failing.
        assertEquals(new ApiResult.Success<>(null).hashCode(), 0);
        assertEquals("SUCCESS(response=a)", new ApiResult.Success<>("a").toString());
        assertEquals("UPDATE(response=b)", new ApiResult.Updated<>("b").toString());
        assertEquals(new ApiResult.Error("x"), new ApiResult.Error("x"));
        assertEquals("ERROR(errorDesc=x)", new ApiResult.Error("x").toString());
    }

    /**
     * A test double whose loading and last-page flags are set directly. It counts each loadMore
     * call.
     */
    static final class Listener extends EndlessScrollListener {
        boolean loading, lastPage;
        int calls;

        Listener(LinearLayoutManager manager) {
            super(manager);
        }

        @Override public boolean isLastPage() { return lastPage; }
        @Override public boolean isLoading() { return loading; }
        @Override public void loadMore() { calls++; }
    }

    @Test
    public void endlessScrollAsksForMoreOnlyAtTheEnd() {
        RecyclerView recycler = new RecyclerView(app);
        LinearLayoutManager manager = new LinearLayoutManager(app);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 30; }
        });
        Listener listener = new Listener(manager);
        // In a 400×1000 list with 100 px rows, only the first ten of thirty rows show. Scrolling
        // there asks for nothing.
        layout(recycler);
        listener.onScrolled(recycler, 0, 10);
        assertEquals(0, listener.calls);
        // scrollToPosition only takes effect on the next layout, hence the layout call that
        // follows.
        recycler.scrollToPosition(29);
        layout(recycler);
        // At the end of the list, no call is made while loading or on the last page. Only the
        // third scroll, with both flags false, calls loadMore once.
        listener.loading = true;
        listener.onScrolled(recycler, 0, 10);
        listener.loading = false;
        listener.lastPage = true;
        listener.onScrolled(recycler, 0, 10);
        assertEquals(0, listener.calls);
        listener.lastPage = false;
        listener.onScrolled(recycler, 0, 10);
        assertEquals(1, listener.calls);
    }

    /**
     * The view is attached to no window, so it is measured and laid out by hand at 400×1000.
     * Without this it would have no children.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 1000);
    }
}
