/*
 * Volley success callback that stores the download-count reply in AdsGridDialog.downloadResponse.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadResponseListener implements Response.Listener<String> {
    final AdsGridDialog owner;

    DownloadResponseListener(AdsGridDialog ads) {
        this.owner = ads;
    }

    @Override
    public void onResponse(String successString) {
        owner.downloadResponse = successString;
    }
}
