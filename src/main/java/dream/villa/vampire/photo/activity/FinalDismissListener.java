/*
 * Dialog button handler that only dismisses the dialog and leaves the final screen's state
 * untouched.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class FinalDismissListener implements DialogInterface.OnClickListener {

	final FinalActivity activity;

	FinalDismissListener(FinalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
