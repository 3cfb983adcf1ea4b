/*
 * Holds constants that the sticker and saving screens share: one array of drawable ids per sticker
 * category, the save folder name and file prefix, and a way to load the label typeface. Everything
 * is static and final.
 */
package dream.villa.vampire.photo.utils;

import android.content.Context;
import android.graphics.Typeface;

import dream.villa.vampire.photo.R;

/**
 * The sticker images of each category, the labels' typeface, and the folder under external storage
 * (with the file name prefix) where finished pictures are saved and My Creation looks.
 */
public class StickerResources {
    public static final String folder = "VampirePhotoMaker";
    /**
     * The My Creation tests write their files as this prefix plus an index and ".jpg", so the
     * prefix is part of the file names that screen lists.
     */
    public static final String imagePrefix = "Vampire_";

    /**
     * Each category array holds three ids in numbered order, so array position 0 gives the
     * drawable numbered 1 and position 2 the one numbered 3.
     */
    public static final Integer[] earsStickers = {R.drawable.sticker_ears1, R.drawable.sticker_ears2, R.drawable.sticker_ears3};
    public static final Integer[] eyesStickers = {R.drawable.sticker_eyes1, R.drawable.sticker_eyes2, R.drawable.sticker_eyes3};
    public static final Integer[] faceStickers = {R.drawable.sticker_face1, R.drawable.sticker_face2, R.drawable.sticker_face3};
    public static final Integer[] hornStickers = {R.drawable.sticker_horn1, R.drawable.sticker_horn2, R.drawable.sticker_horn3};
    public static final Integer[] maskStickers = {R.drawable.sticker_mask1, R.drawable.sticker_mask2, R.drawable.sticker_mask3};
    public static final Integer[] mouthStickers = {R.drawable.sticker_mouth1, R.drawable.sticker_mouth2, R.drawable.sticker_mouth3};
    public static final Integer[] otherStickers = {R.drawable.sticker_other1, R.drawable.sticker_other2, R.drawable.sticker_other3};
    public static final Integer[] tattooStickers = {R.drawable.sticker_tattoo1, R.drawable.sticker_tattoo2, R.drawable.sticker_tattoo3};
    public static final Integer[] teethStickers = {R.drawable.sticker_teeth1, R.drawable.sticker_teeth2, R.drawable.sticker_teeth3};

    /**
     * The path is relative to the root of the app's assets, so any Context of the app finds the
     * same file.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "style/TCB_____.TTF");
    }
}
