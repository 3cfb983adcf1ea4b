/*
 * Dialog button handler for the viewer that only dismisses the dialog, so the current file stays
 * in place.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class CreationViewCancelListener implements  DialogInterface.OnClickListener {

	final CreationViewActivity activity;
	
	CreationViewCancelListener(final CreationViewActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
