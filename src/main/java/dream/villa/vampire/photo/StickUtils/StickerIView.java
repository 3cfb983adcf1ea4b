/*
 * Base view for the stickers placed over the picture: a wrap-content FrameLayout that pads its
 * children and draws a dashed rectangle over them. onTouchEvent moves the view by changing its
 * translation, and a touch counts as a click only when no MOVE event came between DOWN and UP.
 * controlsShown decides whether the border is drawn. Any new touch turns it back on, and only
 * setControlsHiden turns it off.
 */
package dream.villa.vampire.photo.StickUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A sticker laid over the edited picture, centred at first. Touching it shows its dashed border
 * and drags it; a tap without a drag is a click. setControlsHiden() hides the border.
 */
public abstract class StickerIView extends FrameLayout {
    private final Paint border = new Paint();
    private boolean controlsShown = true;
    private boolean dragged;
    private float lastX, lastY;

    public StickerIView(Context context) {
        super(context);
        // 8 dp in pixels, e.g. 24 px at density 3, which keeps the children clear of the border
        // drawn 2 px inside the edges.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // Centres the sticker in its parent. Later drags change only the translation, so the
        // layout position stays centred.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
        border.setColor(Color.WHITE);
        border.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
    }

    public void setControlsHiden() {
        controlsShown = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the border sits on top of them.
        super.dispatchDraw(canvas);
        if (controlsShown)
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch shows the border again, even after setControlsHiden.
                dragged = false;
                controlsShown = true;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates, so the delta does not depend on the view's own
                // translation; e.g. lastX 100 and rawX 130 move it 30 px right.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged)
                    performClick();
                break;
        }
        // Saved for every event, DOWN included, so the first MOVE is measured from the touch
        // point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Every touch is consumed, so parent views never receive these events.
        return true;
    }
}
