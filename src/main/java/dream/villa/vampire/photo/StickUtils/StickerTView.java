/*
 * An abstract layer over StickerIView that adds no members.
 */
package dream.villa.vampire.photo.StickUtils;

import android.content.Context;

/**
 * A text-type sticker.
 */
public abstract class StickerTView extends StickerIView {
    public StickerTView(Context context) {
        super(context);
    }
}
