package dream.villa.vampire.photo.activity;

import android.content.DialogInterface;

/**
 * Positive-button handler for the add-text dialog; an empty entry leaves the previous text and
 * preview unchanged.
 */
class AddTextClickListener implements DialogInterface.OnClickListener {

	final AddtextActivity activity;
	
	AddTextClickListener(AddtextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String text = activity.textInput.getText().toString();
		// Only the exact empty string is refused; whitespace-only text is accepted.
		if (text.equals(""))
		{
			activity.textInput.setError("* Text Required");
			activity.validateText();
		}
		else
		{
			activity.textPreview.setText(text);
			activity.text = text;
		}
	}
}
