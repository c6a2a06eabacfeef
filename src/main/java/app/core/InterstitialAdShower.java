/*
 * Hook object for one interstitial ad. j and l only log, while o clears AdManager.interstitialAd
 * and starts loading a replacement; InterstitialLoadCallback stores that replacement back in the
 * same field.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.x;

import com.evrenex.valentineday.R;

import kotlin.jvm.internal.Intrinsics;
import logging.Log2;

public final class InterstitialAdShower extends x {
	public final Context context;

	public InterstitialAdShower(Context context) {
		this.context = context;
	}

	@Override
	public void j() {
		Log2.logger.tag("TAG");
		Log2.logger.d("The ad was dismissed.");
	}

	@Override
	public void l(z3.a_2 adError) {
		Log2.logger.tag("TAG");
		Log2.logger.d("The ad failed to show.");
	}

	@Override
	public void o() {
		// The field is cleared before the new request, so the old object is not reused while the
		// next one loads.
		AdManager.interstitialAd = null;

		Context context = this.context;
		Intrinsics.checkNotNullParameter(context, "context");
		z3.e_2.a_2 builder = new z3.e_2.a_2();
		z3.e_2 adRequest = new z3.e_2(builder);
		j4.a_2.b(context,
				context.getResources().getString(R.string.admob_intertitial_id),
				adRequest, new InterstitialLoadCallback());
		Log2.logger.tag("TAG");
		Log2.logger.d("The ad was shown.");
	}
}
