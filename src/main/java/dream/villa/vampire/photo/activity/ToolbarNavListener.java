/*
 * Navigation click handler for settings: asks the screen to show its interstitial, then finishes
 * the activity.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

class ToolbarNavListener implements View.OnClickListener {
	final SettingsActivity activity;

	ToolbarNavListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showInterstitialAd();
        activity.finish();
	}
}
