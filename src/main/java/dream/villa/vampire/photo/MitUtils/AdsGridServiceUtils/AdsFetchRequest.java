/*
 * POST request for the ad list whose form body names the running app's package and a fixed ad
 * type; the reply goes to whatever listeners AdsGridDialog passes in.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdsFetchRequest extends StringRequest {
    final AdsGridDialog owner;

    AdsFetchRequest(AdsGridDialog ads, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        owner = ads;
    }

    @Override
    public String getBodyContentType() {
        // Sent as the Content-Type header so the server reads the map from getParams as
        // URL-encoded form fields.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls this while building the body, so the package name is read from
        // owner.activity at send time, not at construction.
        Map<String, String> params = new HashMap();
        params.put("packagename", owner.activity.getPackageName());
        // The ad type is the fixed string "4" for this request.
        params.put("adtype", "4");
        return params;
    }
}
