package app.core;

/**
 * Stores a loaded ad in AdManager.interstitialAd, or clears it on error so no old ad remains.
 */
public final class InterstitialLoadCallback extends j4.b_2 {

	public InterstitialLoadCallback() {
	}

	@Override
	public void n(Object ad) {
		AdManager.interstitialAd = (j4.a_2) ad;
		gb.a_2.a.a("InterstitialAdCommon : Ad was loaded.");
	}

	@Override
	public void k(z3.j_2 error) {
		gb.a_2.a.a("InterstitialAdCommon : Error : " + error.b);
		AdManager.interstitialAd = null;
	}
}
