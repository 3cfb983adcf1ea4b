/*
 * Drives the editing jobs end to end under Robolectric, starting each from the screen where a user
 * would begin it. photo writes a 40x30 gradient PNG to the app cache and photoIntent passes its
 * URI as the FINAL_URI string. edit then builds the editor and waits until the effect strip has an
 * adapter. child and back act out a startActivityForResult round trip: child builds the activity
 * the parent queued, and back feeds that activity's result into the parent. The tests cover
 * gallery pick through crop, effects, stickers, styled text, hiding controls, the confirmed export
 * to the final screen, and closing each screen.
 */
package dream.villa.vampire.photo.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.Arrays;

import dream.villa.vampire.photo.AppStart;
import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.StickUtils.StickerIView;
import dream.villa.vampire.photo.activity.*;
import dream.villa.vampire.photo.utils.AppData;
import dream.villa.vampire.photo.utils.StickerResources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editing jobs, each from the screen a user starts it on, on a 40x30 photo the test makes. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {

    static Uri photo() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 30; y++) b.setPixel(x, y, Color.rgb(x * 6, y * 8, 90));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG at quality 100 is lossless, so the decoded pixels match the ones set here.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    static Intent photoIntent() throws Exception {
        // The URI travels as a String extra, not as a Uri.
        return new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("FINAL_URI", photo().toString());
    }

    /** Waits for ImageLoadTask to show the photo. */
    static EditActivity edit(Intent intent) throws Exception {
        EditActivity a = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Polls up to 200 times, calling AppStart.runLooper(25) between checks, until the strip
        // has an adapter, which the tests take as the sign that the photo is shown. If the adapter
        // never appears, the loop gives up and later assertions fail.
        for (int n = 0; strip(a).getAdapter() == null && n < 200; n++) AppStart.runLooper(25);
        // Runs whatever the load left queued on the main looper.
        idle();
        return a;
    }

    static RecyclerView strip(Activity a) {
        return a.findViewById(R.id.recycler_view_filter);
    }

    static ViewGroup stickers(Activity a) {
        return a.findViewById(R.id.relative_edit);
    }

    static Bitmap shown(Activity a, int id) {
        // Assumes the ImageView holds a BitmapDrawable, and fails with a ClassCastException
        // otherwise.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    static int[] pixels(Activity a) {
        Bitmap b = shown(a, R.id.img_main);
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Row-major, with a stride equal to the width. A 40x30 image gives 1200 entries.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    static void tapEffect(EditActivity a, int n) {
        // findViewHolderForAdapterPosition returns null for positions not yet laid out, so the
        // strip must be shown and the looper idled before tapping.
        strip(a).findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    static <T extends Activity> T child(Activity parent, Class<T> type, int requestCode) {
        // Peeks without removing the queued intent, so that back can still take it off the queue
        // later.
        IntentForResult started = shadowOf(parent).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // The child is built from the very intent the parent started, so that its extras reach the
        // child.
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Intent request = shadowOf(parent).getNextStartedActivityForResult().intent;
        // Takes the pending request off the queue and delivers the child's result code and data to
        // the parent's onActivityResult under that request.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /** Opens the panel, then taps cell i of its row. */
    static void tapIn(Activity a, int opener, int row, int i) {
        a.findViewById(opener).performClick();
        // The row's first child is the container, and its i-th child is the cell. isShown fails if
        // the opener did not reveal the panel.
        View cell = ((ViewGroup) ((ViewGroup) a.findViewById(row)).getChildAt(0)).getChildAt(i);
        assertTrue(cell.isShown());
        cell.performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryPickGoesThroughCropIntoEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gallery button must start ACTION_PICK with request code 1.
        main.findViewById(R.id.btn_gallery).performClick();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        // The crop screen must come next under request code 203. Its result goes back to the main
        // screen, which then starts the editor.
        back(main, child(main, com.standlib.crop.CropImageActivity.class, 203));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        EditActivity edit = edit(started);
        Bitmap cropped = shown(edit, R.id.img_main);
        // The 40x30 photo arrives in the editor as 30x30 after the crop step.
        assertEquals("30x30", cropped.getWidth() + "x" + cropped.getHeight());
        // The strip offers 34 effects, at positions 0 to 33.
        assertEquals(34, strip(edit).getAdapter().getItemCount());
    }

    @Test
    public void effectsRedrawThePhoto() throws Exception {
        EditActivity edit = edit(photoIntent());
        int[] photo = pixels(edit);
        edit.findViewById(R.id.imageview_filter).performClick();
        assertEquals(View.VISIBLE, strip(edit).getVisibility());
        // Lets the newly visible strip lay out its holders, which tapEffect needs.
        idle();
        tapEffect(edit, 1);
        int[] first = pixels(edit);
        tapEffect(edit, 2);
        assertFalse(Arrays.equals(photo, first));
        // The first effect must change the photo, and the second must change it again.
        assertFalse(Arrays.equals(first, pixels(edit)));
        edit.findViewById(R.id.imageview_filter).performClick();
        // A second tap on the same opener hides the strip.
        assertEquals(View.GONE, strip(edit).getVisibility());
    }

    @Test
    public void stickerOfEachCategoryLandsOnPhoto() throws Exception {
        EditActivity edit = edit(photoIntent());
        // Category names in the order the loop visits them. Each one also builds the id of its
        // category button and the name of its StickerResources field.
        String[] names = {"ears", "eyes", "face", "horn", "mask", "mouth", "other", "tattoo", "teeth"};
        for (int k = 0; k < 9; k++) {
            edit.findViewById(R.id.imageview_smiley).performClick();
            SmileyActivity smiley = child(edit, SmileyActivity.class, 102);
            // k = 0 keeps the category the screen opens with, so no button is tapped for it.
            if (k > 0) smiley.findViewById(smiley.getResources().getIdentifier("imageview_" + names[k] + "SMILEY", "id", smiley.getPackageName())).performClick();
            shadowOf(smiley).clickMenuItem(R.id.btn_done_smiley);
            // Done with nothing selected shows the toast and keeps the screen open.
            assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
            assertFalse(smiley.isFinishing());
            GridView grid = smiley.findViewById(R.id.gridview_smiley);
            // Picks grid cell k % 3. For example, k = 4 ("mask") picks cell 1.
            grid.performItemClick(grid.getAdapter().getView(k % 3, null, grid), k % 3, 0);
            shadowOf(smiley).clickMenuItem(R.id.btn_done_smiley);
            back(edit, smiley);
            // Child 0 of the container exists before any sticker is added, and each sticker is
            // appended, so the k-th sticker sits at k + 1.
            ImageView image = (ImageView) ((StickerIView) stickers(edit).getChildAt(k + 1)).getChildAt(0);
            Integer[] ids = (Integer[]) StickerResources.class.getField(names[k] + "Stickers").get(null);
            // The sticker's drawable must come from the resource id at index k % 3 of the
            // category's array, which is read by reflection.
            assertEquals((int) ids[k % 3], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void textStyledInAddtextScreenLandsOnPhoto() throws Exception {
        EditActivity edit = edit(photoIntent());
        edit.findViewById(R.id.imageview_text).performClick();
        AddtextActivity text = child(edit, AddtextActivity.class, 101);
        TextView preview = text.findViewById(R.id.txt_previewtext);
        text.findViewById(R.id.btn_addnewtext).performClick();
        ((EditText) dialog().findViewById(R.id.edt_addtext)).setText("Bite");
        // Confirming the dialog copies the text into the preview.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Bite", preview.getText().toString());
        Typeface font = Typeface.createFromAsset(text.getAssets(), "style/" + AppData.fonts[2]);
        // Style cell 2 must give the typeface loaded from asset "style/" + AppData.fonts[2].
        tapIn(text, R.id.btn_setstyletext, R.id.hscrollview_style, 2);
        assertEquals(font, preview.getTypeface());
        tapIn(text, R.id.btn_setcolortext, R.id.hscrollview_color, 3);
        // Colour cell 3 must give this exact colour.
        assertEquals(0xFFF44336, preview.getCurrentTextColor());
        tapIn(text, R.id.btn_setpatterntext, R.id.hscrollview_pattern, 51);
        // Pattern cell 51 sets a BitmapShader on the preview's paint.
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        text.findViewById(R.id.btn_setcolortext).performClick();
        text.findViewById(R.id.btn_multicolorcolorselectADDTEXT).performClick();
        // The multicolour button reveals the gradient choices, and this one must be visible before
        // it is tapped.
        assertTrue(text.findViewById(R.id.btn_tealpinkcolorADDTEXT).isShown());
        text.findViewById(R.id.btn_tealpinkcolorADDTEXT).performClick();
        // The gradient replaces the pattern's BitmapShader with a LinearGradient.
        assertTrue(preview.getPaint().getShader() instanceof LinearGradient);
        shadowOf(text).clickMenuItem(R.id.addtext_done);
        // The tapped gradient is reported as shader position 10.
        assertEquals(10, shadowOf(text).getResultIntent().getIntExtra("TEXT_SHADER_POS", -1));
        back(edit, text);
        TextView sticker = (TextView) ((StickerIView) stickers(edit).getChildAt(1)).getChildAt(0);
        assertEquals("Bite", sticker.getText().toString());
        assertEquals(0xFFF44336, sticker.getCurrentTextColor());
        assertEquals(font, sticker.getTypeface());
        // The sticker keeps the text, the colour, the typeface and the gradient together.
        assertTrue(sticker.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void hideHidesEveryStickersControls() throws Exception {
        EditActivity edit = edit(photoIntent());
        // Results are injected directly. Category "1" with no position and a text of "x" add one
        // sticker each, at children 1 and 2.
        shadowOf(edit).callOnActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("CATAGORY_NAME", "1"));
        shadowOf(edit).callOnActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("TEXT", "x"));
        // controlsShown is private, so it is read by reflection.
        java.lang.reflect.Field shown = StickerIView.class.getDeclaredField("controlsShown");
        shown.setAccessible(true);
        for (int i = 1; i <= 2; i++) {
            // An ACTION_DOWN at (1, 1) selects the sticker and shows its controls.
            stickers(edit).getChildAt(i).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertTrue(shown.getBoolean(stickers(edit).getChildAt(i)));
        }
        shadowOf(edit).clickMenuItem(R.id.btn_hide_main);
        // Hiding removes nothing, because the container still holds 3 children.
        assertEquals(3, stickers(edit).getChildCount());
        for (int i = 1; i <= 2; i++) assertFalse(shown.getBoolean(stickers(edit).getChildAt(i)));
    }

    @Test
    public void doneAsksThenExportsToFinalScreen() throws Exception {
        EditActivity edit = edit(photoIntent());
        // Cleared first so that the assertions can show it is written only on confirmation.
        AppData.finalBitmap = null;
        shadowOf(edit).clickMenuItem(R.id.btn_done_main);
        TextView message = dialog().findViewById(R.id.txt_titleMessage);
        assertEquals(edit.getString(R.string.native_confirmmessage), message.getText().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        // A negative answer closes the dialog and neither exports a bitmap nor starts a screen.
        assertFalse(dialog().isShowing());
        assertNull(AppData.finalBitmap);
        assertNull(shadowOf(edit).getNextStartedActivity());
        shadowOf(edit).clickMenuItem(R.id.btn_done_main);
        press(AlertDialog.BUTTON_POSITIVE);
        // The exported bitmap is as tall as the sticker container.
        assertEquals(stickers(edit).getHeight(), AppData.finalBitmap.getHeight());
        FinalActivity fin = Robolectric.buildActivity(FinalActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // The final screen, built from the intent the editor started, shows the same bitmap
        // instance and not a copy.
        assertSame(AppData.finalBitmap, shown(fin, R.id.imageview_final));
    }

    @Test
    public void backAndToolbarCloseEveryScreenWithoutAds() throws Exception {
        Class<?>[] screens = {EditActivity.class, SmileyActivity.class, AddtextActivity.class, FinalActivity.class};
        int[] bars = {R.id.edit_toolbar, R.id.smiley_toolbar, R.id.addtext_toolbar, R.id.final_toolbar};
        for (int i = 0; i < screens.length; i++) {
            Class<? extends Activity> type = screens[i].asSubclass(Activity.class);
            // Every screen gets the photo intent, including those that ignore its extra.
            Activity a = Robolectric.buildActivity(type, photoIntent()).setup().get();
            idle();
            // The ads view must be GONE on each of the four screens.
            assertEquals(View.GONE, a.findViewById(R.id.adsview).getVisibility());
            ((ViewGroup) a.findViewById(bars[i])).getChildAt(1).performClick();
            assertTrue(a.isFinishing());
            // A fresh instance is needed because the first one is already finishing.
            a = Robolectric.buildActivity(type, photoIntent()).setup().get();
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
