/*
 * Volley error callback for AdsTracker requests that logs the error message under the same log tag
 * AdsErrorLogger uses.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridErrorLogger implements Response.ErrorListener {

    final AdsTracker owner;

    GridErrorLogger(AdsTracker ads) {
        this.owner = ads;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A null message is concatenated as the text "null", so logging cannot throw here.
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
