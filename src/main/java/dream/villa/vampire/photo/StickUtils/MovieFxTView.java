package dream.villa.vampire.photo.StickUtils;

import android.content.Context;

/**
 * A text-type sticker kind that EditActivity hides the controls of; nothing creates one yet.
 */
public abstract class MovieFxTView extends StickerTView {
    public MovieFxTView(Context context) {
        super(context);
    }
}
