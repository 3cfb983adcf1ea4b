/*
 * Opens the privacy policy address from string resources in a viewing app. It does so only while
 * ConnectivityReceiver reports a connection, so offline taps do nothing and show nothing.
 */
package dream.villa.vampire.photo.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.ConnectivityReceiver;

class PrivacyClickListener implements View.OnClickListener {

	final SettingsActivity activity;

	PrivacyClickListener(SettingsActivity settingsActivity) {
		activity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		if (ConnectivityReceiver.isConnected()) {
			String url = activity.getString(R.string.privacy_url);
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(i);
		}
	}
}
