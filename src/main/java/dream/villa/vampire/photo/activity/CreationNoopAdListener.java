/*
 * Ad listener that ignores successful loads and only forwards failures to the base class, leaving
 * the activity's views untouched.
 */
package dream.villa.vampire.photo.activity;

import com.google.android.gms.ads.AdListener;

class CreationNoopAdListener extends AdListener {

	final CreationActivity activity;
	
	CreationNoopAdListener(CreationActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded() {}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
}
