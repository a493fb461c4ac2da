/*
 * Blends two ARGB colors by linear interpolation, one channel at a time.
 */
package com.obrinex.fanliapp.helper;

import android.graphics.Color;

public class ColorUtil {
    /**
     * scale is clamped to 0..1, and each channel becomes src + (dst - src) * scale, rounded. For
     * example, red going from 0 to 255 at scale 0.5 gives round(127.5) = 128.
     */
    public static int blendColor(int src, int dst, float scale) {
        if (scale < 0.0f) {
            scale = 0.0f;
        }
        if (scale > 1.0f) {
            scale = 1.0f;
        }
        // The differences can be negative when dst is darker or more transparent, so they are kept
        // as signed ints before scaling.
        int alphaDif = Color.alpha(dst) - Color.alpha(src);
        int redDif = Color.red(dst) - Color.red(src);
        int greenDif = Color.green(dst) - Color.green(src);
        int blueDif = Color.blue(dst) - Color.blue(src);
        return Color.argb(Math.round(Color.alpha(src) + (alphaDif * scale)), Math.round(Color.red(src) + (redDif * scale)), Math.round(Color.green(src) + (greenDif * scale)), Math.round(Color.blue(src) + (blueDif * scale)));
    }
}
