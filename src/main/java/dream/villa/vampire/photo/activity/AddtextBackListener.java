/*
 * Back click handler for the text screen: it asks for the interstitial ad first, then finishes the
 * activity.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

class AddtextBackListener implements View.OnClickListener {
    final AddtextActivity activity;
     AddtextBackListener(AddtextActivity activity) {
         this.activity = activity;
     }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd();
        activity.finish();
    }
}
