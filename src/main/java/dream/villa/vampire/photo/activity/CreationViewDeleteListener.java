/*
 * Confirms deletion in the viewer: calls deleteCurrentFile, logs any exception it throws, and
 * dismisses the dialog in either case.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class CreationViewDeleteListener implements DialogInterface.OnClickListener {

	final CreationViewActivity activity;
	
	CreationViewDeleteListener(final CreationViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try
		{
			activity.deleteCurrentFile();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		dialog.dismiss();
	}
}
