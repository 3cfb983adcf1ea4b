/*
 * Stores the click-count reply body in AdsDialogManager.lastCountResponse, the same field the
 * download-count listener writes.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ClickCountListener implements Response.Listener<String> {
   final  AdsDialogManager manager;
    ClickCountListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
