/*
 * Confirms deletion: asks the activity to delete the selected items, logs any exception, and
 * dismisses the dialog whether or not deletion succeeded.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class CreationDeleteListener implements  DialogInterface.OnClickListener {

	final CreationActivity activity;
	
	CreationDeleteListener(final CreationActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try
		{
			activity.deleteSelected();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		dialog.dismiss();
	}
}
