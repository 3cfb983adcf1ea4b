/*
 * Fills the preview text with a tiled image pattern when a pattern cell is tapped. The listener's
 * position indexes AppData.patterns, and that entry's resource id is decoded to a bitmap. The
 * bitmap becomes a repeating shader on the preview's paint. Then patternPos and the two flags
 * record that pattern mode is on and shaderEnabled is off.
 */
package dream.villa.vampire.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import dream.villa.vampire.photo.utils.AppData;

class AddtextPatternListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int position;

    AddtextPatternListener(AddtextActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.defaultText = this.activity.previewText.getText().toString();
        activity.previewText.setText(activity.defaultText);
        // Position must be a valid index into AppData.patterns; the decoded bitmap is the tile
        // source.
        Bitmap bitmap = BitmapFactory.decodeResource(
                activity.getResources(),
                AppData.patterns.get(this.position).getResId());
        // REPEAT on both axes tiles the bitmap, so text wider or taller than the image stays
        // filled.
        BitmapShader shader = new BitmapShader(bitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(shader);
        activity.patternPos = this.position;
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
    }
}
