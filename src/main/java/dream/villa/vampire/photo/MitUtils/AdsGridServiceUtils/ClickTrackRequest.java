/*
 * POST request that reports a click by sending the running app's package and the clicked package,
 * read from the owning AdsTracker, as URL-encoded form fields.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickTrackRequest extends StringRequest {

    final AdsTracker owner;

    ClickTrackRequest(AdsTracker ads, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = ads;
    }

    @Override
    public String getBodyContentType() {
        // Matches the form encoding Volley uses for the map returned by getParams.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("frompackagename", owner.activity.getPackageName());
        // Read when Volley builds the body, so clickedPackageName must be set on the owner before
        // the request is dispatched.
        params.put("clickedpackagename", owner.clickedPackageName);
        return params;
    }
}
