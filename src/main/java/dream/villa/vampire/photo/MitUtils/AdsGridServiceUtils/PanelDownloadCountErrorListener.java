/*
 * Volley error listener holding an AdsPanelManager that does nothing with a failure: no retry, no
 * message, no state change.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PanelDownloadCountErrorListener implements Response.ErrorListener {
    final AdsPanelManager manager;

    PanelDownloadCountErrorListener(AdsPanelManager adsPanelManager) {
        manager = adsPanelManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
