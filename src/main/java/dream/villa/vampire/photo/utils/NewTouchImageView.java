/*
 * Turns one-finger drags and two-finger pinches into changes to one Matrix, which it applies as
 * the image matrix. On the first touch, onTouchEvent copies the matrix the current scale type
 * produced and switches to MATRIX, so gestures start from the picture as laid out rather than from
 * the identity. Both detectors see every event and post their changes onto that same matrix.
 */
package dream.villa.vampire.photo.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView the user pans with a finger and zooms with a pinch. The first touch takes over the
 * fitted image matrix, so the picture starts where the layout's scale type put it.
 */
public class NewTouchImageView extends ImageView {
    /**
     * Both gestures edit this one matrix; each change is posted after the previous ones, so zooms
     * and pans compose in the order they happen.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public NewTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Scaling about the pinch focus keeps the point under the fingers still: a factor
                // of 1.1 at focus (100,100) moves a point at (200,100) to (210,100).
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the old finger position minus the new one, so they are negated to
                // make the picture follow the finger.
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first touch takes this branch; afterwards the scale type stays MATRIX and the
        // layout no longer refits the picture.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        return true;
    }
}
