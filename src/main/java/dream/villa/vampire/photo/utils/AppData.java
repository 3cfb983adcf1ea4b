package dream.villa.vampire.photo.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * State shared by the screens: the finished picture, the fonts under assets/style/ and the text
 * patterns.
 */
public class AppData {
    public static Bitmap finalBitmap;
    public static final String[] fonts = {"DejaVuSerif.ttf", "DejaVuSerif-Italic.ttf",
            "DejaVuSerifCondensed-Bold.ttf", "DejaVuSansMono.ttf", "DejaVuSansMono-BoldOblique.ttf",
            "DejaVuSans-ExtraLight.ttf"};
    public static final ArrayList<PatternItem> patterns = new ArrayList<>();

    /** Draws the view, as laid out, into a new bitmap of its size. */
    public static Bitmap createBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Decodes the drawable sampled down by a power of two, no smaller than width x height. */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height)
            sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
