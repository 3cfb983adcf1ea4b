package dream.villa.vampire.photo.utils;

/**
 * One text pattern: the drawable that fills the text.
 */
public class PatternItem {
    private final int resId;

    public PatternItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
