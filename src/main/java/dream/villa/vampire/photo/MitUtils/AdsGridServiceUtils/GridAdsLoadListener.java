/*
 * Hands the body of a successful grid ad reply to AdsGridManager.parseAdsResponse, which parses it
 * and notifies the callback.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridAdsLoadListener implements Response.Listener<String> {
    final AdsGridManager manager;
    GridAdsLoadListener(AdsGridManager adsGridManager) {
        manager=adsGridManager;
    }

    @Override
    public void onResponse(String response) {

        manager.parseAdsResponse(response);
    }
}
