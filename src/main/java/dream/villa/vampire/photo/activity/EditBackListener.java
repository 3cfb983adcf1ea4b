/*
 * Back button handler for the editor: calls showInterstitial, then finishes the activity.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

class EditBackListener implements View.OnClickListener {
	final EditActivity activity;
	
	EditBackListener(final EditActivity activity){
		this.activity =  activity;
	}
	
	@Override
	public void onClick(View v) {		
		activity.showInterstitial();
		activity.finish();				
	}
}
