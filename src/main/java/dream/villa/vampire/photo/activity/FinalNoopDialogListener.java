/*
 * Dialog button handler with no action of its own: any click just dismisses the dialog.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class FinalNoopDialogListener implements DialogInterface.OnClickListener {
	final FinalActivity activity;
	FinalNoopDialogListener(FinalActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
