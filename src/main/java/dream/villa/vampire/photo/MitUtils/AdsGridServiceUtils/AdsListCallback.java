/*
 * Callback contract for receiving a finished list of ad items in one call.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsListCallback {
    void onAdsLoaded(ArrayList<AdItem> ads);
}
