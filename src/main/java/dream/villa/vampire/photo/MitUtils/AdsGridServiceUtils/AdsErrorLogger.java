/*
 * Volley error callback for the ad-list request that writes the failure message to the Android log
 * and changes no state.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorLogger implements Response.ErrorListener {

    final AdsGridDialog owner;

    AdsErrorLogger(AdsGridDialog ads) {
        this.owner = ads;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // String concatenation turns a null message into the text "null", so this line cannot
        // throw on a message-less error.
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
