/*
 * Saves the grid download-report reply in AdsGridManager.lastCountResponse, overwriting any
 * earlier click-count reply stored there.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridDownloadCountListener implements Response.Listener<String> {
    final AdsGridManager manager;
    GridDownloadCountListener(AdsGridManager adsGridManager) {
        manager=adsGridManager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
