/*
 * Back click handler: asks the final screen to show its interstitial, then finishes that screen.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

class FinalBackListener implements View.OnClickListener {

	final FinalActivity activity;

	FinalBackListener(FinalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showInterstitial();
		activity.finish();
	}
}
