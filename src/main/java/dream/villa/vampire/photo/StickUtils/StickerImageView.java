/*
 * Holds a single ImageView child whose size is fixed in pixels at construction, e.g. 360 by 360 at
 * density 3. setImageResource passes the drawable straight to that child.
 */
package dream.villa.vampire.photo.StickUtils;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image sticker, its picture fitted into a square of 120 dp.
 */
public class StickerImageView extends StickerIView {
    private final ImageView image;

    public StickerImageView(Context context) {
        super(context);
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        image = new ImageView(context);
        addView(image, new LayoutParams(size, size));
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }
}
