/*
 * A form-encoded POST that reports an ad click, sending this app's package name and the clicked
 * package name.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickCountRequest extends StringRequest {
   final  AdsDialogManager manager;
    ClickCountRequest(AdsDialogManager adsDialogManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        manager=adsDialogManager;
    }

    @Override // com.android.volley.Request
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override // com.android.volley.Request
    protected Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap();
        params.put("frompackagename", manager.activity.getPackageName());
        // Read from the manager when Volley asks for the body, so it holds the value of
        // clickedPackageName at that moment, not at construction.
        params.put("clickedpackagename", manager.clickedPackageName);
        return params;
    }
}
