/*
 * Tests My Creation and its full-screen viewer against JPEG files written straight into the app's
 * save folder. The helpers write images, open My Creation by replaying the intent the main
 * screen's button starts, tap rows and run the looper, open the viewer on a row, and read the file
 * path of the viewer's current page. The tests cover listing, single and multiple selection, the
 * back key leaving selection mode, deletion through the confirmation dialog from both screens,
 * paging, a rescan while scrolled, and removePage's bounds. answer and folder come from
 * FinalJobsTest.
 */
package dream.villa.vampire.photo.creation;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.activity.CreationActivity;
import dream.villa.vampire.photo.activity.CreationGalleryAdapter;
import dream.villa.vampire.photo.activity.CreationPagerAdapter;
import dream.villa.vampire.photo.activity.CreationViewActivity;
import dream.villa.vampire.photo.activity.MainActivity;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static dream.villa.vampire.photo.creation.FinalJobsTest.answer;
import static dream.villa.vampire.photo.creation.FinalJobsTest.folder;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreationJobsTest {

    /** Writes count images into the app's folder; returns them in the order the folder lists them. */
    static File[] write(int count) throws Exception {
        // mkdirs creates the folder when it is missing, so the writes below succeed on an empty
        // storage.
        folder().mkdirs();
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder(), "Vampire_" + i + ".jpg"))) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The files come back in listFiles order, which the tests take to be the order My Creation
        // shows, so files[1] is the row at position 1.
        return folder().listFiles();
    }

    /** My Creation opened from the main screen. */
    static ActivityController<CreationActivity> myCreation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_creation).performClick();
        // Replaying the intent the button started gives the screen the same extras it gets in the
        // app.
        return Robolectric.buildActivity(CreationActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static RecyclerView list(CreationActivity a) {
        return a.findViewById(R.id.recycler_view_creation);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(CreationActivity a, int pos, boolean longPress) {
        View row = list(a).getChildAt(pos);
        if (longPress) row.performLongClick(); else row.performClick();
        // Running the looper lets work posted by the click happen, such as updating the selection
        // bar or starting the viewer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The viewer opened by tapping the image at pos in My Creation. */
    static CreationViewActivity view(CreationActivity a, int pos) {
        tap(a, pos, false);
        // The viewer is built from the intent the tap started, so it opens on the tapped position.
        return Robolectric.buildActivity(CreationViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    static String shownPath(CreationViewActivity v) {
        ViewPager pager = v.findViewById(R.id.viewpager_creation);
        // The current page's fragment carries its file in the "path" argument.
        return ((CreationPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getArguments().getString("path");
    }

    @Test
    public void myCreationListsSelectsAndDeletes() throws Exception {
        // An empty or missing folder gives a list with no items.
        assertEquals(0, list(myCreation().get()).getAdapter().getItemCount());
        File[] files = write(3);
        CreationActivity a = myCreation().get();
        assertEquals(3, list(a).getAdapter().getItemCount());
        assertEquals(files[1].getPath(), shownPath(view(a, 1)));

        // A long press enters selection mode with that row selected.
        tap(a, 1, true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_selectionbar).getVisibility());
        assertEquals("1 selected", text(a, R.id.txt_selectedcount));
        tap(a, 2, false);
        assertEquals("2 selected", text(a, R.id.txt_selectedcount));
        // Tapping a selected row in selection mode deselects it, taking the count from 2 back to
        // 1.
        tap(a, 2, false);
        assertEquals("1 selected", text(a, R.id.txt_selectedcount));
        // In selection mode, back leaves selection and does not close the screen.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(View.GONE, a.findViewById(R.id.layout_selectionbar).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_normalbar).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        tap(a, 0, true);
        // Confirming the dialog deletes the selected file and leaves selection mode.
        answer(a, R.id.btn_delete_creation, R.string.native_deletemessage, BUTTON_POSITIVE);
        assertFalse(files[0].exists());
        assertEquals(2, folder().listFiles().length);
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.layout_selectionbar).getVisibility());
    }

    @Test
    public void viewerPagesAndDeletesUntilNoneIsLeft() throws Exception {
        File[] files = write(3);
        ActivityController<CreationActivity> creation = myCreation();
        CreationViewActivity v = view(creation.get(), 1);
        // The page counter reads current position plus one over the page count, so position 1 of 3
        // shows "2 / 3".
        assertEquals("2 / 3", text(v, R.id.txt_pagecount));
        ((ViewPager) v.findViewById(R.id.viewpager_creation)).setCurrentItem(2);
        assertEquals("3 / 3", text(v, R.id.txt_pagecount));
        // Deleting the last page leaves two; the viewer moves to the new last page, files[1], and
        // shows "2 / 2".
        answer(v, R.id.btn_delete_creationview, R.string.native_deletemessage, BUTTON_POSITIVE);
        assertFalse(files[2].exists());
        assertEquals(2, folder().listFiles().length);
        assertEquals("2 / 2", text(v, R.id.txt_pagecount));
        assertEquals(files[1].getPath(), shownPath(v));
        answer(v, R.id.btn_delete_creationview, R.string.native_deletemessage, BUTTON_POSITIVE);
        // With one page left after this deletion, the viewer stays open.
        assertFalse(v.isFinishing());
        answer(v, R.id.btn_delete_creationview, R.string.native_deletemessage, BUTTON_POSITIVE);
        // Deleting the final page finishes the viewer.
        assertTrue(v.isFinishing());
        assertEquals(0, folder().listFiles().length);
        // Pausing and resuming makes My Creation rescan the folder, which is now empty.
        creation.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(creation.get()).getAdapter().getItemCount());
    }

    @Test
    public void rescanWhileTheListIsShownAndScrolledKeepsItWhole() throws Exception {
        // Forty images give a list long enough to scroll by 2000 pixels twice.
        write(40);
        ActivityController<CreationActivity> creation = myCreation();
        creation.pause().resume();
        list(creation.get()).scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        list(creation.get()).scrollBy(0, 2000);
        // The rescan between the two scrolls must neither drop nor duplicate rows.
        assertEquals(40, list(creation.get()).getAdapter().getItemCount());
    }

    @Test
    public void removePageDropsOnlyThatPage() throws Exception {
        File[] files = write(3);
        CreationViewActivity v = view(myCreation().get(), 0);
        CreationPagerAdapter pages = (CreationPagerAdapter) ((ViewPager) v.findViewById(R.id.viewpager_creation)).getAdapter();
        // Removing index 1 shifts files[2] down to index 1.
        pages.removePage(1);
        assertEquals(2, pages.getCount());
        assertEquals(files[2].getPath(), pages.getItem(1).getArguments().getString("path"));
        // With two pages left, index 2 is past the end and -1 is before the start, so neither call
        // changes the count.
        pages.removePage(2);
        pages.removePage(-1);
        assertEquals(2, pages.getCount());
        // removePage only changes the pager's pages; no file on disk is deleted.
        assertEquals(3, folder().listFiles().length);
    }

    @Test
    public void severalSelectedAreDeletedAtOnce() throws Exception {
        File[] files = write(3);
        CreationActivity a = myCreation().get();
        tap(a, 2, true);
        tap(a, 0, false);
        // The selected positions come back in ascending order, whatever order they were tapped in.
        assertEquals(Arrays.asList(0, 2), ((CreationGalleryAdapter) list(a).getAdapter()).getSelectedPositions());
        answer(a, R.id.btn_delete_creation, R.string.native_deletemessage, BUTTON_POSITIVE);
        // The unselected middle file is kept while both selected ones go.
        assertTrue(files[1].exists());
        assertEquals(1, folder().listFiles().length);
        assertEquals(1, list(a).getAdapter().getItemCount());
    }
}
