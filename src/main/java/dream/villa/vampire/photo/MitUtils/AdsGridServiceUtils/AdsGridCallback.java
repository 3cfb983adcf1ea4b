/*
 * Receives the parsed ad list after a successful, non-empty ad load.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsGridCallback {
    void onAdsLoaded(ArrayList<AdItem> adItemArrayList);
}
