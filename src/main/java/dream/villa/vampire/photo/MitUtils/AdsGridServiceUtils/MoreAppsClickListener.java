/*
 * Click handler that closes the back dialog and then opens the more-apps destination through
 * AppLinks.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import dream.villa.vampire.photo.MitUtils.AppLinks;

class MoreAppsClickListener implements View.OnClickListener {
    final AdsGridDialog owner;
    final Dialog dialog;

    MoreAppsClickListener(AdsGridDialog ads, Dialog dialog) {
        this.owner = ads;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Runs after dismiss, so the dialog is already closing when AppLinks.openMoreApps starts.
        AppLinks.openMoreApps(owner.activity);
    }
}
