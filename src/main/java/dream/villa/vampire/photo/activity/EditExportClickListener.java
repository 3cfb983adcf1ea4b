/*
 * Handles export confirmation: updates the controls when the edit container has children, renders
 * the container into AppData.finalBitmap and starts FinalActivity. Any failure is logged, and the
 * dialog is dismissed regardless.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;
import android.content.Intent;

import dream.villa.vampire.photo.utils.AppData;

class EditExportClickListener implements  DialogInterface.OnClickListener {
	final EditActivity activity;
	
	EditExportClickListener(final EditActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			if (activity.editContainer.getChildCount() != 0) {
				activity.updateControls();
			}
			// The bitmap goes into a shared static field before FinalActivity starts, because the
			// intent carries no extras.
			AppData.finalBitmap = AppData.createBitmap(activity.editContainer);
			Intent intent = new Intent(
					activity.getApplicationContext(),
					FinalActivity.class);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.dismiss();
	}
}
