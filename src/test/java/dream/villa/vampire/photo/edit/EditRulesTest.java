/*
 * Checks the error paths and edge rules behind the editing jobs, reusing EditJobsTest's helpers
 * through a static import. It covers a cancelled pick or failed crop, sticker and text results
 * that are out of range or cancelled, an effect position past the strip's end, and pickers that
 * close the strip. It also covers a category switch that clears the selection, empty-text
 * validation, and pattern and colour replacing each other.
 */
package dream.villa.vampire.photo.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.*;

import com.lyrebirdstudio.lyrebirdlibrary.ac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.StickUtils.StickerIView;
import dream.villa.vampire.photo.activity.*;

import static dream.villa.vampire.photo.edit.EditJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the editing jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class EditRulesTest {

    @Test
    public void cancelledPickOrFailedCropOpensNoEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A cancelled pick with null data must neither crash nor start anything.
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        // Result code 204 on crop request 203 is treated as a failed crop.
        shadowOf(main).callOnActivityResult(203, 204, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void resultsOutOfRangeOrCancelledAddNothing() throws Exception {
        EditActivity edit = edit(photoIntent());
        // Category "10" must add no sticker.
        shadowOf(edit).callOnActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("CATAGORY_NAME", "10"));
        shadowOf(edit).callOnActivityResult(102, Activity.RESULT_OK,
                new Intent().putExtra("CATAGORY_NAME", "1").putExtra("SELECT_SMILEY_POSITION", 3));
        // A text with typeface position 6 must add nothing.
        shadowOf(edit).callOnActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("TEXT", "x").putExtra("TEXT_TYPEFACE_POS", 6));
        shadowOf(edit).callOnActivityResult(102, Activity.RESULT_CANCELED, null);
        shadowOf(edit).callOnActivityResult(101, Activity.RESULT_CANCELED, null);
        // Only the child that exists before any sticker remains, so none of the five results added
        // anything.
        assertEquals(1, stickers(edit).getChildCount());
    }

    @Test
    public void effectAboveLastOnlyRedrawsAFreshCopyAndPickersCloseTheStrip() throws Exception {
        EditActivity edit = edit(photoIntent());
        int[] photo = pixels(edit);
        edit.findViewById(R.id.imageview_filter).performClick();
        idle();
        tapEffect(edit, 3);
        assertFalse(Arrays.equals(photo, pixels(edit)));
        // Builds the activity's effect listener by reflection, since its constructor is not
        // public.
        java.lang.reflect.Constructor<?> make = Class.forName("dream.villa.vampire.photo.activity.EditEffectListener")
                .getDeclaredConstructor(EditActivity.class);
        make.setAccessible(true);
        ((ac) make.newInstance(edit)).a(34);
        // After that call the photo must match the original pixel for pixel, so the effect applied
        // at position 3 no longer shows.
        assertArrayEquals(photo, pixels(edit));
        edit.findViewById(R.id.imageview_smiley).performClick();
        // Opening the sticker picker closes the open strip.
        assertEquals(View.GONE, strip(edit).getVisibility());
        edit.findViewById(R.id.imageview_filter).performClick();
        edit.findViewById(R.id.imageview_text).performClick();
        // Reopening the strip and then tapping the text opener closes it too.
        assertEquals(View.GONE, strip(edit).getVisibility());
    }

    @Test
    public void switchingCategoryDropsTheTappedSticker() {
        SmileyActivity smiley = Robolectric.buildActivity(SmileyActivity.class).setup().get();
        GridView grid = smiley.findViewById(R.id.gridview_smiley);
        // Taps grid cell 1 in the category the screen opens with.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        smiley.findViewById(R.id.imageview_maskSMILEY).performClick();
        // Clears toasts so that the one checked next can only come from Done.
        ShadowToast.reset();
        shadowOf(smiley).clickMenuItem(R.id.btn_done_smiley);
        // The mask switch dropped the earlier tap, so Done treats nothing as selected.
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
        assertFalse(smiley.isFinishing());
    }

    @Test
    public void emptyTextSetsErrorAndAsksAgain() {
        AddtextActivity text = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        text.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog first = dialog();
        EditText input = first.findViewById(R.id.edt_addtext);
        press(AlertDialog.BUTTON_POSITIVE);
        // A positive answer with empty input sets this error on the input.
        assertEquals("* Text Required", input.getError().toString());
        // A new dialog replaces the first one and stays showing.
        assertNotSame(first, dialog());
        assertTrue(dialog().isShowing());
        ((EditText) dialog().findViewById(R.id.edt_addtext)).setText("x");
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        // Cancelling discards the typed "x", so the preview keeps its starting text "hello".
        assertEquals("hello", ((TextView) text.findViewById(R.id.txt_previewtext)).getText().toString());
    }

    @Test
    public void patternReplacesGradientAndColourReplacesPattern() throws Exception {
        EditActivity edit = edit(photoIntent());
        edit.findViewById(R.id.imageview_text).performClick();
        AddtextActivity text = child(edit, AddtextActivity.class, 101);
        text.findViewById(R.id.btn_rainbowcolorADDTEXT).performClick();
        // The rainbow gradient is set first, and then pattern cell 7 takes its place.
        tapIn(text, R.id.btn_setpatterntext, R.id.hscrollview_pattern, 7);
        shadowOf(text).clickMenuItem(R.id.addtext_done);
        Intent result = shadowOf(text).getResultIntent();
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        // The result marks the pattern as on and the gradient as off, with defaults chosen so that
        // a missing extra fails.
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        back(edit, text);
        TextView sticker = (TextView) ((StickerIView) stickers(edit).getChildAt(1)).getChildAt(0);
        // The sticker built from that result draws with a BitmapShader.
        assertTrue(sticker.getPaint().getShader() instanceof BitmapShader);

        text = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        tapIn(text, R.id.btn_setpatterntext, R.id.hscrollview_pattern, 0);
        tapIn(text, R.id.btn_setcolortext, R.id.hscrollview_color, 5);
        // Colour cell 5 removes the shader that pattern cell 0 had set.
        assertNull(((TextView) text.findViewById(R.id.txt_previewtext)).getPaint().getShader());
        shadowOf(text).clickMenuItem(R.id.addtext_done);
        assertFalse(shadowOf(text).getResultIntent().getBooleanExtra("TEXT_PATTERN_ENABLED", true));
        // After the colour pick, the result reports both pattern and gradient as off.
        assertFalse(shadowOf(text).getResultIntent().getBooleanExtra("TEXT_SHADER_ENABLED", true));
    }
}
