/*
 * Holds the fixed colour tables for styling text: a list of 18 solid colours and fourteen gradient
 * palettes, each palette getter building a fresh int array. getGradientShader maps a position from
 * 0 to 13 to one palette through an if chain. It wraps that palette in a vertical LinearGradient
 * whose colours are spread evenly over 150 pixels and mirrored beyond, then gives it a half-turn
 * local matrix. Nothing is cached, so every call creates a new array and a new shader.
 */
package dream.villa.vampire.photo.utils;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.Arrays;
import java.util.List;

/**
 * The plain text colours and the two-or-more-colour gradients of the add-text screen.
 */
public class GradientColors {
    /**
     * Arrays.asList gives a fixed-size list backed by this array, so add or remove throws
     * UnsupportedOperationException, while set is allowed.
     */
    private static final List<Integer> colors = Arrays.asList(0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E,
            0xFFF44336, 0xFFB71C1C, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFFFEB3B, 0xFFFF9800, 0xFFFF5722,
            0xFF795548);

    /**
     * Hands out the same shared list on every call, so a set by one caller changes the colours
     * every other caller sees.
     */
    public static List<Integer> getColors() {
        return colors;
    }

    /**
     * Seven stops, unlike the two of every other palette; a new array is built per call, so
     * callers may change it freely.
     */
    public static int[] getRainbowColors() {
        return new int[]{0xFFFF0000, 0xFFFF7F00, 0xFFFFFF00, 0xFF00FF00, 0xFF0000FF, 0xFF4B0082, 0xFF8B00FF};
    }

    public static int[] getYellowOrangeColors() {
        return new int[]{0xFFFFEB3B, 0xFFFF9800};
    }

    public static int[] getRedBlueColors() {
        return new int[]{0xFFF44336, 0xFF2196F3};
    }

    public static int[] getOrangePinkColors() {
        return new int[]{0xFFFF9800, 0xFFE91E63};
    }

    public static int[] getTealGreyColors() {
        return new int[]{0xFF009688, 0xFF9E9E9E};
    }

    public static int[] getCyanBlueColors() {
        return new int[]{0xFF00BCD4, 0xFF2196F3};
    }

    public static int[] getYellowGreenColors() {
        return new int[]{0xFFFFEB3B, 0xFF4CAF50};
    }

    public static int[] getLtBlueGreenColors() {
        return new int[]{0xFF03A9F4, 0xFF4CAF50};
    }

    public static int[] getDpOrangeBlueGreyColors() {
        return new int[]{0xFFFF5722, 0xFF607D8B};
    }

    public static int[] getDpOrangePurpleColors() {
        return new int[]{0xFFFF5722, 0xFF9C27B0};
    }

    public static int[] getTealPinkColors() {
        return new int[]{0xFF009688, 0xFFE91E63};
    }

    public static int[] getPurpleOrangeColors() {
        return new int[]{0xFF9C27B0, 0xFFFF9800};
    }

    public static int[] getTealLightBlueColors() {
        return new int[]{0xFF009688, 0xFF03A9F4};
    }

    public static int[] getCyanLightGreenColors() {
        return new int[]{0xFF00BCD4, 0xFF8BC34A};
    }

    /**
     * The text shader of the add-text screen's gradient number shaderPos, 0 to 13, for its preview
     * and for the text sticker.
     */
    public static Shader getGradientShader(int shaderPos) {
        // Stays the fallback when shaderPos is outside 0 to 13. LinearGradient rejects fewer than two
        // colors, so that throws.
        int[] colorsList = new int[0];
        // Each position selects exactly one palette; 0 is the only multi-stop rainbow.
        if (shaderPos == 0)
            colorsList = getRainbowColors();
        else if (shaderPos == 1)
            colorsList = getYellowOrangeColors();
        else if (shaderPos == 2)
            colorsList = getRedBlueColors();
        else if (shaderPos == 3)
            colorsList = getOrangePinkColors();
        else if (shaderPos == 4)
            colorsList = getTealGreyColors();
        else if (shaderPos == 5)
            colorsList = getCyanBlueColors();
        else if (shaderPos == 6)
            colorsList = getYellowGreenColors();
        else if (shaderPos == 7)
            colorsList = getLtBlueGreenColors();
        else if (shaderPos == 8)
            colorsList = getDpOrangeBlueGreyColors();
        else if (shaderPos == 9)
            colorsList = getDpOrangePurpleColors();
        else if (shaderPos == 10)
            colorsList = getTealPinkColors();
        else if (shaderPos == 11)
            colorsList = getPurpleOrangeColors();
        else if (shaderPos == 12)
            colorsList = getTealLightBlueColors();
        else if (shaderPos == 13)
            colorsList = getCyanLightGreenColors();

        // With null positions the colours are spaced evenly from y 0 to 150; for the seven rainbow
        // colours that puts a stop every 25 pixels (0, 25, ..., 150). MIRROR then runs the
        // gradient backwards, so y 175 shows the colour of y 125, and y 300 is back to the first
        // colour.
        Shader textShader = new LinearGradient(0, 0, 0, 150,
                colorsList, null, Shader.TileMode.MIRROR);

        // Rotates the shader's own coordinates half a turn about its origin before it is applied
        // to the text paint.
        Matrix matrix = new Matrix();
        matrix.setRotate(180);
        textShader.setLocalMatrix(matrix);
        return textShader;
    }
}
