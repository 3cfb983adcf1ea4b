/*
 * Keeps the sticker screen's banner hidden unless an ad loads: success makes it visible, and
 * failure sets it GONE so it takes no space.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SmileyAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyAdListener(SmileyActivity activity) {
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
