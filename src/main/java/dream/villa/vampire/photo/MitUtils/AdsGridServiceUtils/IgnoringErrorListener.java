/*
 * Error callback for AdsTracker requests that discards the failure without logging or retrying.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoringErrorListener implements Response.ErrorListener {
    final AdsTracker owner;

    IgnoringErrorListener(AdsTracker ads) {
        this.owner = ads;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
