/*
 * On success, stores the loaded object in AdManager.interstitialAd; on failure, logs error.b and
 * clears that field.
 */
package app.core;

import logging.Log2;

public final class InterstitialLoadCallback extends j4.b_2 {

	public InterstitialLoadCallback() {
	}

	@Override
	public void n(Object ad) {
		// The cast throws if any other type arrives.
		AdManager.interstitialAd = (j4.a_2) ad;
		Log2.logger.d("InterstitialAdCommon : Ad was loaded.");
	}

	@Override
	public void k(z3.j_2 error) {
		Log2.logger.d("InterstitialAdCommon : Error : " + error.b);
		AdManager.interstitialAd = null;
	}
}
