/*
 * POST request for AdsTracker whose only form field is the running app's package name.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends StringRequest {

    final AdsTracker owner;

    PackageNameRequest(AdsTracker ads, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        // Read from the owner's activity at body-building time.
        params.put("packagename", owner.activity.getPackageName());
        return params;
    }
}
