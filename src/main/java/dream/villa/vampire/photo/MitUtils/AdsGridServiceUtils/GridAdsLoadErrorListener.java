/*
 * Logs a failed grid ad request. AdsGridManager is not told, so its callback is never called for
 * that load.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridAdsLoadErrorListener implements Response.ErrorListener {
    final AdsGridManager manager;
    GridAdsLoadErrorListener(AdsGridManager adsGridManager) {
        manager=adsGridManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
