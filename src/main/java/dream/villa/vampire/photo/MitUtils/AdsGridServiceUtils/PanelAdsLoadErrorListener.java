/*
 * Logs a failed panel ad request under the grid error tag with an extra marker. AdsPanelManager is
 * not told, so its listener gets no callback.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PanelAdsLoadErrorListener implements Response.ErrorListener {
    final AdsPanelManager manager;

    PanelAdsLoadErrorListener(AdsPanelManager adsPanelManager) {
        manager = adsPanelManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + error.getMessage());
    }
}
