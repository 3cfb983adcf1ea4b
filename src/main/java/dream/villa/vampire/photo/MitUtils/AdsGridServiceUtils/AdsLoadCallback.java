package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Receives AdsPanelManager's whole accumulated list, only when success is 1 and it is non-empty.
 */
public interface AdsLoadCallback {
    void onListAdsLoaded(ArrayList<AdItem> adItemArrayList);
}
