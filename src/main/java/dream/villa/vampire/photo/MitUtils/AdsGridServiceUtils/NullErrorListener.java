/*
 * Error callback for the download-count request that discards the failure with no log and no
 * retry.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NullErrorListener implements Response.ErrorListener {

    final AdsGridDialog owner;

    NullErrorListener(AdsGridDialog ads) {
        this.owner = ads;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
