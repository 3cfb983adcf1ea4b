/*
 * Error callback for AdsTracker requests that drops the failure silently.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuietErrorListener implements Response.ErrorListener {
    final AdsTracker owner;

    QuietErrorListener(AdsTracker ads) {
        this.owner = ads;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
