/*
 * Update listener that converts a start color and an end color to HSL once. On each animation
 * frame it interpolates only the lightness into curHsl by the animated fraction. Hue and
 * saturation come from the start color when hold_start is set and from the end color otherwise. It
 * only fills curHsl, which is protected so subclasses can read it.
 */
package velrato.android.virtuagym.structure.presentation.animation;

import android.animation.ValueAnimator;
import android.support.v4.graphics.ColorUtils;

public class HslColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    private boolean hold_start;
    private float[] startHsl;
    private float[] endHsl;
    protected float[] curHsl;

    /**
     * hold_start stays false here, so hue and saturation follow the end color.
     */
    public HslColorAnimator(int startColor, int endColor) {
        initColors(startColor, endColor);
    }

    public HslColorAnimator(int startColor, int endColor, boolean hold_start_color) {
        initColors(startColor, endColor);
        hold_start = hold_start_color;
    }

    private void initColors(int startColor, int endColor) {
        startHsl = new float[3];
        endHsl = new float[3];

        ColorUtils.colorToHSL(startColor, getStartHsl());
        ColorUtils.colorToHSL(endColor, endHsl);

        curHsl = new float[3];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        if (hold_start) {
            // leave hue and saturation alone
            curHsl[0] = getStartHsl()[0];
            curHsl[1] = getStartHsl()[1];
        } else {
            // just take the final color from the outset
            curHsl[0] = endHsl[0];
            curHsl[1] = endHsl[1];
        }

        // only update lightness
        curHsl[2] = getStartHsl()[2] + (endHsl[2] - getStartHsl()[2]) * animation.getAnimatedFraction();

    }

    protected float[] getStartHsl() {
        return startHsl;
    }
}
