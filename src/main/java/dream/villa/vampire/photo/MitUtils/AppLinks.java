package dream.villa.vampire.photo.MitUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dream.villa.vampire.photo.R;

/**
 * Opens store pages on the web form of the store, which the store app also handles when present.
 */
public class AppLinks {

    public static void openApp(Context context, String packageName) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // The publisher's listing: a store search for more_apps_query.
    public static void openMoreApps(Activity activity) {
        String query = Uri.encode(activity.getString(R.string.more_apps_query));
        Uri uri = Uri.parse("https://play.google.com/store/search?q=" + query);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
