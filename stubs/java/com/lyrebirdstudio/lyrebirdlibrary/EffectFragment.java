package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;

/** Stand-in for the Lyrebird effects library: 34 colour effects done by per-pixel arithmetic. */
public class EffectFragment {
    private static final int[][] ORDER = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};
    /** Per effect: channel order, saturation (of 256), red, green and blue shift. */
    public static int[][] d;

    public static void a() {
        d = new int[34][];
        for (int i = 0; i < 34; i++) {
            int t = i * 53 % 81;
            d[i] = new int[]{i % 6, 256 - i / 6 * 48, t - 40, (t + 27) % 81 - 40, (t + 54) % 81 - 40};
        }
    }

    /** Applies effect {@code index} (0..33) to the mutable bitmap in place. */
    public static void a(int index, Bitmap bitmap) {
        if (d == null) a();
        int[] e = d[index], order = ORDER[e[0]];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int k = 0; k < px.length; k++) {
            int c = px[k], out = c & 0xff000000;
            int[] s = {c >> 16 & 255, c >> 8 & 255, c & 255};
            int grey = (s[0] * 77 + s[1] * 150 + s[2] * 29) >> 8;
            for (int j = 0; j < 3; j++)
                out |= Math.max(0, Math.min(255, grey + ((s[order[j]] - grey) * e[1] >> 8) + e[2 + j])) << 16 - 8 * j;
            px[k] = out;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }
}
