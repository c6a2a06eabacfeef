/*
 * Holds app-wide ad state: a static banner loader, the current interstitial object and a static
 * count. loadBanner does nothing while offline. Otherwise it shows the container, sizes a banner
 * from the screen's width and height in dp, adds the view to the container and starts a request
 * with the caller's listener.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrenex.valentineday.R;

import kotlin.jvm.internal.Intrinsics;
import j5.iv1;
import j5.y90;

public final class AdManager {
	public static final BannerLoader loader = new BannerLoader();
	public static j4.a_2 interstitialAd;
	public static int adCount;

	public static final class BannerLoader {
		/**
		 * Below API 30 the context is cast to Activity, so callers must pass an Activity there.
		 * Each online call adds one more view to linearLayout.
		 */
		public final void loadBanner(Context context, LinearLayout linearLayout, z3.c_2 adListener) {
			Intrinsics.checkNotNullParameter(context, "context");

			if (ShareUtils.isNetworkConnected(context)) {
				linearLayout.setVisibility(View.VISIBLE);
				z3.i_2 adView = new z3.g_2(context);
				adView.setAdUnitId(context.getResources().getString(R.string.admob_banner_id));
				DisplayMetrics displayMetrics = new DisplayMetrics();
				if (Build.VERSION.SDK_INT >= 30) {
					Display display = context.getDisplay();
					if (display != null) {
						display.getRealMetrics(displayMetrics);
					}
				} else {
					((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				}
				// Width in dp is pixel width over density, truncated: 1080 px at 2.75 gives 392.
				int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
				z3.f_2 adSize = z3.f_2.i;
				iv1 adsClient = y90.b;
				Resources localResources1 = (context.getApplicationContext() != null ? context.getApplicationContext()
						: context).getResources();
				int height = -1;
				// displayMetrics is reassigned here to the application resources' metrics, so
				// height comes from those. It stays -1 when the resources or their configuration
				// are null.
				if (localResources1 != null && (displayMetrics = localResources1.getDisplayMetrics()) != null && localResources1.getConfiguration() != null) {
					height = Math.round((float) displayMetrics.heightPixels / displayMetrics.density);
				}

				// The fallback branch uses the static size z3.f_2.q instead of computing one.
				if (height == -1) {
					adSize = z3.f_2.q;
				} else {
					// The cap is the smaller of 90 and 15% of height: a height of 800 gives
					// min(90, 120) = 90, and 300 gives 45.
					int max = Math.min(90, Math.round(0.15F * height));
					int i3;
					if (width > 655) {
						i3 = Math.round((width / 728.0F) * 90.0F);
					} else if (width > 632) {
						i3 = 81;
					} else if (width > 526) {
						i3 = Math.round((width / 468.0F) * 60.0F);
					} else if (width > 432) {
						i3 = 68;
					} else {
						i3 = Math.round((width / 320.0F) * 50.0F);
					}

					// i3 is clamped to the cap but never below 50. For width 400 and height 800,
					// i3 = round(62.5) = 63, giving 63; with height 300 the cap of 45 loses to the
					// floor, giving 50.
					adSize = new z3.f_2(width, Math.max(Math.min(i3, max), 50));
					adSize.d = true;
					linearLayout.addView(adView, new ViewGroup.LayoutParams(-1, adSize.a(context)));
					z3.e_2.a_2 builder = new z3.e_2.a_2();
					z3.e_2 adRequest = new z3.e_2(builder);
					adView.setAdSize(adSize);
					adView.setAdListener(adListener);
					adView.a(adRequest);
					return;
				}
				// Same attach-and-request steps as the sized branch, using the fallback size.
				adSize.d = true;
				linearLayout.addView(adView, new ViewGroup.LayoutParams(-1, adSize.a(context)));
				z3.e_2.a_2 builder = new z3.e_2.a_2();
				z3.e_2 adRequest = new z3.e_2(builder);
				adView.setAdSize(adSize);
				adView.setAdListener(adListener);
				adView.a(adRequest);
				return;
			}

		}
	}
}
