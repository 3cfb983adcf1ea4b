/*
 * A form-encoded POST for AdsGridManager's ad list, sending the host package name and a fixed ad
 * type.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridAdsLoadRequest extends StringRequest {
    final AdsGridManager manager;
    GridAdsLoadRequest(AdsGridManager adsGridManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        params.put("packagename", manager.activity.getPackageName());
        // This is a fixed value and differs from the one AdsLoadRequest sends for the dialog.
        params.put("adtype", "3");
        return params;
    }
}
