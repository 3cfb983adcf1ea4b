/*
 * Dialog button listener that passes choice "3" to its FinalActivity's handleDialogChoice, then
 * dismisses the dialog.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class FinalWallpaperConfirmListener implements DialogInterface.OnClickListener {

	final FinalActivity activity;

	FinalWallpaperConfirmListener(FinalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.handleDialogChoice("3");
		dialog.dismiss();
	}
}
