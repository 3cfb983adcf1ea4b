/*
 * Handles the dialog's confirm button: empty input sets an error and reopens the dialog through
 * showAddTextDialog, otherwise the text becomes both the preview and the default text.
 */
package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

class AddTextClickListener implements DialogInterface.OnClickListener {

	final AddtextActivity activity;
	
	AddTextClickListener(AddtextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String text = activity.inputText.getText().toString();
		if (text.equals(""))
		{
			activity.inputText.setError("* Text Required");
			activity.showAddTextDialog();
		}
		else
		{
			activity.previewText.setText(text);
			activity.defaultText = text;
		}
	}
}
