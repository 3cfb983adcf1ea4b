/*
 * Closes the ad dialog when the close image is tapped. The manager is kept, but only the dialog is
 * used.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
   final  AdsDialogManager manager;
    final  Dialog dialog;

    DialogDismissListener(AdsDialogManager adsDialogManager, final Dialog dialog) {
        manager=adsDialogManager;

        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {

        dialog.dismiss();
    }
}
