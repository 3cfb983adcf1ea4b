/*
 * Saves the download-report reply in AdsDialogManager.lastCountResponse, overwriting any
 * click-count reply stored there.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountListener implements Response.Listener<String> {
   final  AdsDialogManager manager;
    DownloadCountListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
