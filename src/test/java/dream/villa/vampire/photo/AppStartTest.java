/*
 * Smoke tests that start the app's screens in Robolectric. One resolves the launcher activity from
 * the manifest the way Android would and checks the labels of its four buttons. The other writes a
 * small PNG to the cache directory, opens the edit screen on it, then opens each remaining screen
 * with a bare intent, checking that none finishes itself while starting.
 */
package dream.villa.vampire.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import dream.villa.vampire.photo.activity.AddtextActivity;
import dream.villa.vampire.photo.activity.CreationActivity;
import dream.villa.vampire.photo.activity.EditActivity;
import dream.villa.vampire.photo.activity.FinalActivity;
import dream.villa.vampire.photo.activity.SettingsActivity;
import dream.villa.vampire.photo.activity.SmileyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherFromManifestShowsItsButtons() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher activity must exist; AppStart takes the first match on the strength
        // of this.
        assertEquals(1, found.size());
        Activity main = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // The labels are compared as text, so a change to the button strings fails this test.
        assertEquals("Gallery", ((Button) main.findViewById(R.id.btn_gallery)).getText().toString());
        assertEquals("My Creation", ((Button) main.findViewById(R.id.btn_creation)).getText().toString());
        assertEquals("Settings", ((Button) main.findViewById(R.id.btn_settings)).getText().toString());
        assertEquals("More Apps", ((Button) main.findViewById(R.id.btn_moreapps)).getText().toString());
    }

    @Test
    public void everyOtherScreenOpens() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real encoded file is written so the edit screen has an actual image to read from
            // the Uri.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the edit screen gets an extra, the file Uri as a string under FINAL_URI; the others
        // start from a bare intent.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("FINAL_URI", android.net.Uri.fromFile(image).toString());
        Class<?>[] screens = {SmileyActivity.class, AddtextActivity.class, FinalActivity.class, CreationActivity.class, SettingsActivity.class};
        // isFinishing stays false only if the screen did not call finish while it was created,
        // started and resumed.
        assertFalse(Robolectric.buildActivity(EditActivity.class, edit).setup().get().isFinishing());
        for (Class<?> screen : screens) {
            assertFalse(Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get().isFinishing());
        }
        // Runs whatever these screens posted to the main looper for 200 ms, so an exception in
        // those callbacks surfaces in this test.
        AppStart.runLooper(200);
    }
}
