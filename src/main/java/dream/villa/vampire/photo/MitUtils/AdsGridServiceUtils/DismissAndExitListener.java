/*
 * Click handler that closes the back dialog and then finishes the owning activity.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissAndExitListener implements View.OnClickListener {
    final AdsGridDialog owner;
    final Dialog dialog;

    DismissAndExitListener(AdsGridDialog ads, Dialog dialog) {
        this.owner = ads;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish lets the dialog close while its activity window is still alive.
        dialog.dismiss();
        owner.activity.finish();
    }
}
