/*
 * Dialog button handler that only dismisses the dialog, leaving the activity's text and preview
 * unchanged.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class AddTextDismissListener implements DialogInterface.OnClickListener {

	final AddtextActivity activity;
	
	AddTextDismissListener(AddtextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
