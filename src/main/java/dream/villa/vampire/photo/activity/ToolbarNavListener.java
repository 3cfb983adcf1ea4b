package dream.villa.vampire.photo.activity;

import android.view.View;

/**
 * Toolbar back action. It offers the interstitial, then closes SettingsActivity.
 */
class ToolbarNavListener implements View.OnClickListener {
	final SettingsActivity activity;

	ToolbarNavListener(SettingsActivity paramSettingsActivity) {
		activity = paramSettingsActivity;
	}

	@Override
	public void onClick(View paramView) {
		activity.showInterstitialAd();
        activity.finish();
	}
}
