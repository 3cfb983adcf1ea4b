/*
 * Stores the grid click-count reply in AdsGridManager.lastCountResponse, the field the download
 * listener also writes.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridClickCountListener implements Response.Listener<String> {
   final  AdsGridManager manager;
    GridClickCountListener(AdsGridManager adsGridManager) {
        manager=adsGridManager;
    }

    @Override
    public void onResponse(String response) {

        manager.lastCountResponse = response;
    }
}
