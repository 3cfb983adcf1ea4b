/*
 * Dialog button handler that only dismisses the dialog, so nothing is deleted and the activity's
 * state stays as it was.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class CreationCancelListener implements  DialogInterface.OnClickListener {

	final CreationActivity activity;
	
	CreationCancelListener(final CreationActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
