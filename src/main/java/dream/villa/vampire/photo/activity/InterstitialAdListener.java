/*
 * Ad listener for the settings screen whose callbacks are empty, so load results change nothing.
 */
package dream.villa.vampire.photo.activity;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

	final SettingsActivity activity;

	InterstitialAdListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onAdLoaded() {
	}
}
