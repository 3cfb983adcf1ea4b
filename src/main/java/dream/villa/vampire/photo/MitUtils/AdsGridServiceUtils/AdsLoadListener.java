/*
 * Passes the raw body of a successful ad-list reply to AdsDialogManager.parseAdsResponse, which
 * parses it and refreshes the list.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsLoadListener implements Response.Listener<String> {
    final AdsDialogManager manager;
    AdsLoadListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override
    public void onResponse(String response) {

        manager.parseAdsResponse(response);
    }
}
