/*
 * Click handler that only closes the back dialog, leaving the activity running.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AdsGridDialog owner;
    final Dialog dialog;

    DismissClickListener(AdsGridDialog ads, Dialog dialog) {
        this.owner = ads;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
