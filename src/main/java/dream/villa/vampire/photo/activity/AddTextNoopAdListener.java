/*
 * Ad listener that ignores successful loads and only forwards failures to the base class, so the
 * activity's views are never touched.
 */
package dream.villa.vampire.photo.activity;

import com.google.android.gms.ads.AdListener;

class AddTextNoopAdListener extends AdListener {
	final AddtextActivity activity;
	
	AddTextNoopAdListener(AddtextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded() {}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
}
