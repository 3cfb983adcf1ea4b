package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.vampire.photo.MitUtils.AppLinks;

/**
 * The position indexes owner.ads directly, so that list must match the adapter's items.
 */
class AdItemClickListener implements AdapterView.OnItemClickListener {
    final AdsGridDialog owner;

    AdItemClickListener(AdsGridDialog ads) {
        this.owner = ads;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final String packageName = owner.ads.get(position).getPackageName();
        AppLinks.openApp(owner.activity, packageName);
    }
}
