/*
 * Error callback for the dialog's click-count request. It does nothing, so a failed click report
 * is neither logged nor retried.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClickCountErrorListener implements Response.ErrorListener {
   final  AdsDialogManager manager;
ClickCountErrorListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
    }
}
