package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

/**
 * Dialog button that passes choice "1" to handleDialogChoice, then closes the dialog.
 */
class FinalSelectOneListener implements DialogInterface.OnClickListener {
	final FinalActivity activity;

	FinalSelectOneListener(FinalActivity paramFinalActivity) {
		activity = paramFinalActivity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		activity.handleDialogChoice("1");
		paramDialogInterface.dismiss();
	}
}
