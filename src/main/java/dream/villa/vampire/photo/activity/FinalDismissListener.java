package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

/**
 * Closes the dialog without telling FinalActivity anything.
 */
class FinalDismissListener implements DialogInterface.OnClickListener {

	final FinalActivity activity;

	FinalDismissListener(FinalActivity paramFinalActivity) {
		activity = paramFinalActivity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
