/*
 * Dialog button handler that passes the choice string "1" to the final screen, then dismisses the
 * dialog.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class FinalSaveConfirmListener implements DialogInterface.OnClickListener {
	final FinalActivity activity;

	FinalSaveConfirmListener(FinalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.handleDialogChoice("1");
		dialog.dismiss();
	}
}
