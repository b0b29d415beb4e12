/*
 * Scales a bitmap to fit inside a 500 by 500 box, keeping its aspect ratio, and then frees the
 * source bitmap's pixels.
 */
package velrato.android.common.structure.data.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BitmapResizer {
    public static Bitmap resize(Bitmap original) {
        int origWidth = original.getWidth();
        int origHeight = original.getHeight();

        RectF src = new RectF(0, 0, origWidth, origHeight);
        RectF dst = new RectF(0, 0, 500, 500);

        Matrix resizeMatrix = new Matrix();
        // For example, a 1000x400 source scales by 0.5 to 500x200, and a 100x100 source grows to
        // 500x500.
        resizeMatrix.setRectToRect(src , dst, Matrix.ScaleToFit.CENTER);

        Bitmap resized = Bitmap.createBitmap(original, 0, 0, origWidth, origHeight, resizeMatrix, true);
        // createBitmap may hand back the original itself when no scaling is needed
        if (resized != original) {
            // From here on, callers must not use the bitmap they passed in.
            original.recycle();
        }

        return resized;
    }
}
