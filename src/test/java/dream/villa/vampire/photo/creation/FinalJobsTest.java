/*
 * Checks the final screen's save, share and set-wallpaper buttons under Robolectric, each run on a
 * 30x20 bitmap so that a width of 30 identifies it wherever it ends up. Every test hands the image
 * over through the static AppData.finalBitmap field, which open fills before the activity is
 * built. Save and wallpaper first ask through a dialog, and answer drives that dialog. The last
 * test sets the field to null and expects an error toast, with every action leaving no file, no
 * wallpaper and no started activity.
 */
package dream.villa.vampire.photo.creation;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.activity.CreationActivity;
import dream.villa.vampire.photo.activity.FinalActivity;
import dream.villa.vampire.photo.utils.AppData;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalJobsTest {

    static FinalActivity open(Bitmap bitmap) {
        // Set before buildActivity because setup() runs the activity's start-up during the build.
        // Passing null is how the error path is reached.
        AppData.finalBitmap = bitmap;
        return Robolectric.buildActivity(FinalActivity.class).setup().get();
    }

    /** Clicks the button, checks the dialog's message and presses one of the dialog's buttons. */
    static void answer(Activity a, int button, int message, int which) {
        a.findViewById(button).performClick();
        // The cast expects the support-library AlertDialog. The message is read from a view in the
        // dialog's own layout rather than from its built-in message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(message), ((TextView) dialog.findViewById(R.id.txt_titleMessage)).getText().toString());
        dialog.getButton(which).performClick();
        // Drains the main looper so that work the dialog button posts, such as the save toast, has
        // run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File folder() {
        // listFiles() on this directory returns null while it does not exist. The tests read null
        // as proof that nothing was saved, which is stricter than an empty array.
        return new File(Environment.getExternalStorageDirectory(), "VampirePhotoMaker");
    }

    static Bitmap wallpaper(Activity a) {
        // The shadow keeps the bitmap last set for the system flag, and returns null while none
        // was set.
        return shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void saveAsksThenWritesTheImageThatMyCreationLists() {
        FinalActivity a = open(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        answer(a, R.id.btn_save, R.string.native_savemessage, BUTTON_NEGATIVE);
        // A negative answer must not even create the folder.
        assertNull(folder().listFiles());
        answer(a, R.id.btn_save, R.string.native_savemessage, BUTTON_POSITIVE);
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("Vampire_"));
        assertEquals(30, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // The toast has to name the full path of the file just written.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
        CreationActivity creation = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // A CreationActivity built afterwards must list exactly one item, matching the single
        // saved file.
        assertEquals(1, ((RecyclerView) creation.findViewById(R.id.recycler_view_creation)).getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheImage() throws Exception {
        FinalActivity a = open(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        a.findViewById(R.id.btn_share).performClick();
        // The started intent holds the real ACTION_SEND intent in its EXTRA_INTENT extra, as a
        // chooser intent does.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType().startsWith("image/"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the stream through the content resolver checks that the URI can be read, and
        // that it holds the 30-wide image.
        assertEquals(30, BitmapFactory.decodeStream(a.getContentResolver().openInputStream(image)).getWidth());
    }

    @Test
    public void wallpaperAsksThenSetsTheBitmap() {
        FinalActivity a = open(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        answer(a, R.id.btn_setwallpaper, R.string.native_wallpapermessage, BUTTON_NEGATIVE);
        // The first answer is a refusal, so no wallpaper may be recorded yet.
        assertNull(wallpaper(a));
        answer(a, R.id.btn_setwallpaper, R.string.native_wallpapermessage, BUTTON_POSITIVE);
        assertEquals(30, wallpaper(a).getWidth());
    }

    @Test
    public void withoutBitmapShowsErrorAndEveryActionDoesNothing() {
        FinalActivity a = open(null);
        // The error toast appears during setup, before any button is touched.
        assertEquals(a.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
        // With no bitmap, both dialogs still show their usual message. Pressing positive on each
        // must do nothing, which the assertions below confirm.
        answer(a, R.id.btn_save, R.string.native_savemessage, BUTTON_POSITIVE);
        answer(a, R.id.btn_setwallpaper, R.string.native_wallpapermessage, BUTTON_POSITIVE);
        a.findViewById(R.id.btn_share).performClick();
        assertNull(folder().listFiles());
        assertNull(wallpaper(a));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
