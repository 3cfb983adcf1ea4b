package dream.villa.vampire.photo.StickUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.TextView;

import dream.villa.vampire.photo.utils.AppData;
import dream.villa.vampire.photo.utils.GradientColors;

/**
 * A text sticker. Its text is filled with a plain colour, a pattern of AppData.patterns or a
 * gradient, as the add-text screen previewed it.
 */
public class StickerTextView extends StickerTView {
    private final TextView text;

    public StickerTextView(Context context) {
        super(context);
        text = new TextView(context);
        text.setTextSize(36);
        addView(text);
    }

    public void settext(String s) {
        text.setText(s);
    }

    public void settextcolor(int color) {
        text.setTextColor(color);
    }

    public void settypeface(Typeface typeface) {
        text.setTypeface(typeface);
    }

    public void setshader(int patternPos, boolean enabled) {
        if (enabled)
            text.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(getResources(),
                    AppData.patterns.get(patternPos).getResId()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** shaderPos is the add-text screen's gradient number, 0 to 13, drawn the way its preview is. */
    public void setColorCombinationShaderAddText(int shaderPos, boolean enabled) {
        if (enabled)
            text.getPaint().setShader(GradientColors.getGradientShader(shaderPos));
    }
}
