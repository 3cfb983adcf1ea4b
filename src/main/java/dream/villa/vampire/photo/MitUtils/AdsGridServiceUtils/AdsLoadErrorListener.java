/*
 * Logs a failed ad-list request for AdsDialogManager. Nothing else happens, so the dialog's list
 * stays without an adapter.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsLoadErrorListener implements Response.ErrorListener {
   final  AdsDialogManager manager;
AdsLoadErrorListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // When getMessage() returns null, the string concatenation logs the text null.
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }


}
