/*
 * Holds the icon and title views of one ad row, so a recycled row skips the findViewById lookups.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class AdViewHolder {

 NetworkImageView thumbnail;
 TextView titleText;
    final AdsGridAdapter adapter;
    AdViewHolder(AdsGridAdapter adsGridAdapter) {
        adapter=adsGridAdapter;
    }
}
