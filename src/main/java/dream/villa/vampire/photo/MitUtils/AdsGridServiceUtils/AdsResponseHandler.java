/*
 * Volley success callback for the ad-list request that hands the raw body to
 * AdsGridDialog.parseAdsResponse.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsResponseHandler implements Response.Listener<String> {
      final AdsGridDialog owner;

      AdsResponseHandler(AdsGridDialog ads) {
          this.owner = ads;
      }

      @Override
      public void onResponse(String successString) {
          // Parsing, list display and click wiring all follow from this call.
          owner.parseAdsResponse(successString);
      }
  }
