/*
 * Error callback for the grid click-count request. It does nothing, so a failed report is neither
 * logged nor retried.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridClickCountErrorListener implements Response.ErrorListener {
   final  AdsGridManager manager;
    GridClickCountErrorListener(AdsGridManager adsGridManager) {
        manager=adsGridManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
