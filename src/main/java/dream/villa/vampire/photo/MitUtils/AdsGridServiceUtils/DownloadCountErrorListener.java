/*
 * Error callback for the dialog's download report. It does nothing, and since the first-launch
 * flag is already set, the report is never sent again.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {
    final AdsDialogManager manager;
    DownloadCountErrorListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
