/*
 * Interstitial listener for the sticker screen that ignores both outcomes; a failure is only
 * passed to the base class.
 */
package dream.villa.vampire.photo.activity;

import com.google.android.gms.ads.AdListener;

class SmileyEmptyAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyEmptyAdListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
    }
}
