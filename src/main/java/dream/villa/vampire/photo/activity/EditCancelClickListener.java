/*
 * Dialog button handler that only dismisses the dialog, leaving the editor and its contents
 * unchanged.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class EditCancelClickListener implements  DialogInterface.OnClickListener {
	final EditActivity activity;
	
	EditCancelClickListener(final EditActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
