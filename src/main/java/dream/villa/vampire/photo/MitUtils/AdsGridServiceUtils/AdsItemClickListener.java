/*
 * Handles a tap on a row of the ad dialog's list: it reports the click to the server, then opens
 * the tapped app.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.vampire.photo.MitUtils.AppLinks;

class AdsItemClickListener implements AdapterView.OnItemClickListener {
   final  AdsDialogManager manager;
    AdsItemClickListener(AdsDialogManager adsDialogManager) {
        manager=adsDialogManager;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes manager.ads, the same list the adapter displays.
        String packageName = manager.ads.get(position).getPackageName();

        // count the click first, then open the app
        manager.updateClickCount(packageName);

        AppLinks.openApp(manager.activity, packageName);
    }
}
