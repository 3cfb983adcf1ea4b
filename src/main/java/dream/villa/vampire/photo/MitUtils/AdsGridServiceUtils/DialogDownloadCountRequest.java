/*
 * A form-encoded POST that reports the first launch after install for AdsDialogManager, sending
 * only the host package name.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DialogDownloadCountRequest extends StringRequest {
   final  AdsDialogManager manager;
    DialogDownloadCountRequest(AdsDialogManager adsDialogManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        // The package name is read from the manager's activity each time Volley asks for the body.
        params.put("packagename", manager.activity.getPackageName());
        return params;
    }
}
