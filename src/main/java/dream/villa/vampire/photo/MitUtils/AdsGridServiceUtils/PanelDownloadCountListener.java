/*
 * Volley success listener for an AdsPanelManager. Each response overwrites the body stored before
 * it, and the reply is not parsed or checked.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Stores the raw body in lastCountResponse.
 */
class PanelDownloadCountListener implements Response.Listener<String> {
    final AdsPanelManager manager;

    PanelDownloadCountListener(AdsPanelManager adsPanelManager) {
        manager = adsPanelManager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
