/*
 * Error callback for the grid download report. It does nothing, and the first-launch flag is
 * already set, so it is not resent.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridDownloadCountErrorListener implements Response.ErrorListener {
   final  AdsGridManager manager;
    GridDownloadCountErrorListener(AdsGridManager adsGridManager) {
        manager=adsGridManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
