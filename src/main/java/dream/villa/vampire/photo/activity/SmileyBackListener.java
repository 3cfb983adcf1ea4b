/*
 * Back click handler: asks the sticker screen for its interstitial, then finishes the screen
 * without setting a result.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

class SmileyBackListener implements View.OnClickListener {
    final SmileyActivity activity;

    SmileyBackListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd();
        activity.finish();
    }
}
