package velrato.android.common.structure.presentation.color;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import javax.inject.Inject;

/**
 * Builds the color filters list items use, e.g. to grey out an expired plan's image.
 */
public class ColorFilterFactory {

    @Inject
    public ColorFilterFactory() {
    }

    /**
     * A filter that drops all saturation, so the image shows in grey tones.
     */
    public static ColorMatrixColorFilter createGrayFilter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return new ColorMatrixColorFilter(matrix);
    }
}
