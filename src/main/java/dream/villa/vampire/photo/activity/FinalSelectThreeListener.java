package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

/**
 * Dialog button that passes choice "3" to handleDialogChoice, then closes the dialog.
 */
class FinalSelectThreeListener implements DialogInterface.OnClickListener {

	final FinalActivity activity;

	FinalSelectThreeListener(FinalActivity paramFinalActivity) {
		activity = paramFinalActivity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		activity.handleDialogChoice("3");
		paramDialogInterface.dismiss();
	}
}
