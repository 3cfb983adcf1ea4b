/*
 * Hands the body of a successful panel ad reply to AdsPanelManager.parseAdsResponse, which parses
 * it and notifies the listener.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class PanelAdsLoadListener implements Response.Listener<String> {
    final AdsPanelManager manager;

    PanelAdsLoadListener(AdsPanelManager adsPanelManager) {
        manager = adsPanelManager;
    }

    @Override
    public void onResponse(String response) {

        manager.parseAdsResponse(response);
    }
}
