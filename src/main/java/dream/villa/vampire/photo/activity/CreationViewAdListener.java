/*
 * Shows the viewer's banner once its ad loads and removes it from the layout when loading fails,
 * so no blank ad space remains.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CreationViewAdListener extends AdListener {

	final CreationViewActivity activity;
	
	CreationViewAdListener(CreationViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		activity.adView.setVisibility(View.GONE);
	}
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);
	}
}
