package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.vampire.photo.MitUtils.AppLinks;

/**
 * Position i indexes owner.ads directly, so that list must match the adapter's items.
 */
class AdItemClickListener implements AdapterView.OnItemClickListener {
    final AdsGridDialog owner;

    AdItemClickListener(AdsGridDialog ads) {
        this.owner = ads;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        final String packageName = ((AdItem) owner.ads.get(i)).getPackageName();
        AppLinks.openApp(owner.activity, packageName);
    }
}
