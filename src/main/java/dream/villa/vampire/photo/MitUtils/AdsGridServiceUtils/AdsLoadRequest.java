/*
 * A form-encoded POST for the dialog's ad list, sending the host package name and a fixed ad type.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdsLoadRequest extends StringRequest {
   final  AdsDialogManager manager;
    AdsLoadRequest(AdsDialogManager adsDialogManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    manager=adsDialogManager;
    }

    @Override // com.android.volley.Request
    public String getBodyContentType() {
        // This matches the form encoding Volley applies to the map from getParams.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override // com.android.volley.Request
    protected Map<String, String> getParams() {

        // The map is rebuilt on each call, so the package name is read whenever Volley asks for
        // the body.
        HashMap<String, String> params = new HashMap();
        params.put("packagename", manager.activity.getPackageName());
        // This is a fixed value and differs from the one GridAdsLoadRequest sends.
        params.put("adtype", "6");
        return params;
    }
}
