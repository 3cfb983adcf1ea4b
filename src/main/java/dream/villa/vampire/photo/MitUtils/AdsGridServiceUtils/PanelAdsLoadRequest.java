package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for panel ads. The reply goes to PanelAdsLoadListener.
 */
class PanelAdsLoadRequest extends StringRequest {
    final AdsPanelManager manager;

    PanelAdsLoadRequest(AdsPanelManager adsPanelManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        manager = adsPanelManager;
    }

    @Override // com.android.volley.Request
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override // com.android.volley.Request
    protected Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap();
        params.put("packagename", manager.activity.getPackageName());
        // Ad type "5", the one the other getad.php requests (3, 4, 6, 7) leave free.
        params.put("adtype", "5");
        return params;
    }
}
