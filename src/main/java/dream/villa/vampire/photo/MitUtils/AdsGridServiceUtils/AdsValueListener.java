/*
 * Volley success callback that stores the raw response body in the owning AdsTracker's
 * lastCountResponse field.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsValueListener implements Response.Listener<String> {
    final AdsTracker owner;

    AdsValueListener(AdsTracker ads) {
        this.owner = ads;
    }

    @Override
    public void onResponse(String successString) {
        owner.lastCountResponse = successString;
    }
}
