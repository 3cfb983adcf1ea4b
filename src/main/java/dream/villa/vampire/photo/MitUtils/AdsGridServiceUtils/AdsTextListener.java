/*
 * Volley success callback that passes the raw body to the owning AdsTracker's handleResponse.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsTextListener implements Response.Listener<String> {
    final AdsTracker owner;

    AdsTextListener(AdsTracker ads) {
        this.owner = ads;
    }

    @Override
    public void onResponse(String successString) {
        owner.handleResponse(successString);
    }
}
