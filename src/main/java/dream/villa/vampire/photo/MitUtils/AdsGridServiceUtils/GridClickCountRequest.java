/*
 * A form-encoded POST that reports a click on a grid ad, sending this app's package name and the
 * clicked package name.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridClickCountRequest extends StringRequest {
   final  AdsGridManager manager;
    GridClickCountRequest(AdsGridManager adsGridManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        manager=adsGridManager;
    }

    @Override // com.android.volley.Request
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override // com.android.volley.Request
    protected Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap();
        params.put("frompackagename", manager.activity.getPackageName());
        // Read when Volley builds the body, so AdsGridManager.updateClickCount must set
        // clickedPackageName before queuing, as it does.
        params.put("clickedpackagename", manager.clickedPackageName);
        return params;
    }
}
