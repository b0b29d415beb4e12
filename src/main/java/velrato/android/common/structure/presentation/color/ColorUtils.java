package velrato.android.common.structure.presentation.color;

import android.graphics.Color;

/**
 * Color arithmetic for the brand-colored widgets. Percentages run from 0 to 100.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The color with its alpha set to the given percentage of fully opaque, e.g. white at 25.
     */
    public static int withAlpha(int color, int alphaPercent) {
        int alpha = Math.round(255 * clampPercent(alphaPercent) / 100f);
        return (color & 0x00ffffff) | (alpha << 24);
    }

    public static int applyAlpha(int color, int alphaPercent) {
        return withAlpha(color, alphaPercent);
    }

    /**
     * The color moved the given percentage of the way to white; the alpha is kept.
     */
    public static int adjustColor(int color, int percent) {
        float amount = clampPercent(percent) / 100f;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(Color.alpha(color),
                Math.round(red + (255 - red) * amount),
                Math.round(green + (255 - green) * amount),
                Math.round(blue + (255 - blue) * amount));
    }

    /**
     * The color with each of red, green and blue scaled to the given percentage (100 keeps it,
     * 0 gives black); the alpha is kept.
     */
    public static int darken(int color, int percent) {
        float factor = clampPercent(percent) / 100f;
        return Color.argb(Color.alpha(color),
                Math.round(Color.red(color) * factor),
                Math.round(Color.green(color) * factor),
                Math.round(Color.blue(color) * factor));
    }

    static int clampPercent(int percent) {
        return Math.max(0, Math.min(100, percent));
    }
}
