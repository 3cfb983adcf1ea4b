/*
 * Volley success callback that stores the raw response body in the owning AdsTracker's
 * lastCountResponse field.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsFieldListener implements Response.Listener<String> {
    final AdsTracker owner;

    AdsFieldListener(AdsTracker ads) {
        this.owner = ads;
    }

    @Override
    public void onResponse(String successString) {
        owner.lastCountResponse = successString;
    }
}
