/*
 * POST request whose form body carries the running app's package from the owning AdsTracker and
 * the ad type "7".
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageAdTypeSevenRequest extends StringRequest {

    final AdsTracker owner;

    PackageAdTypeSevenRequest(AdsTracker ads, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        // Evaluated when Volley builds the body, so the owner's activity must still be set then.
        params.put("packagename", owner.activity.getPackageName());
        params.put("adtype", "7");
        return params;
    }
}
