/*
 * Paints a bitmap through a clamped BitmapShader into an oval. The shader's local matrix maps
 * bitmap pixels onto the bounds, and drawRect holds the oval's rectangle. onBoundsChange and
 * setScaleType both recompute these through updateShaderMatrix, so draw only reads cached state.
 * fromDrawable turns any Drawable into one, drawing it into a new bitmap when it has none to hand
 * over.
 */
package velrato.android.virtuagym.ui.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

/**
 * Draws a bitmap clipped to the oval of its draw area (a circle in a square view), fitted to its
 * bounds by its own scale type, the way CircularImageView asks for it.
 */
public class RoundedDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint paint;
    private final BitmapShader shader;
    private final RectF bitmapRect;
    /**
     * Float copy of the last bounds; updateShaderMatrix reads it, so it must be set first.
     */
    private final RectF bounds = new RectF();
    /**
     * The rectangle the oval is drawn in; per scale type it is the whole bounds or only the area
     * the fitted bitmap covers.
     */
    private final RectF drawRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();

    /** How the bitmap is fitted to the bounds; read by CircularImageView. */
    public ScaleType scaleType = ScaleType.FIT_CENTER;

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
    }

    /**
     * Wraps any drawable: a RoundedDrawable stays as it is, a bitmap drawable gives its bitmap,
     * any other drawable is first drawn into a bitmap of its intrinsic size (at least 1 px).
     */
    public static RoundedDrawable fromDrawable(Drawable drawable) {
        // Returns the same instance, not a copy, so a scale type set on it affects every holder.
        if (drawable instanceof RoundedDrawable) {
            return (RoundedDrawable) drawable;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new RoundedDrawable(((BitmapDrawable) drawable).getBitmap());
        }
        // Intrinsic size is -1 for drawables without one, and createBitmap rejects non-positive
        // sizes, so at least 1 px is used.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are saved and restored so drawing into the bitmap leaves the source drawable laid
        // out as before.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return new RoundedDrawable(bitmap);
    }

    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        // Recomputes only on a real change; null has already become FIT_CENTER.
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            updateShaderMatrix();
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Stored before updateShaderMatrix, which reads this field rather than its argument.
        this.bounds.set(bounds);
        updateShaderMatrix();
    }

    private void updateShaderMatrix() {
        shaderMatrix.reset();
        float bitmapWidth = bitmapRect.width();
        float bitmapHeight = bitmapRect.height();
        switch (scaleType) {
            // No scaling, centred: a 60x40 bitmap in 100x100 bounds is shifted by (20, 30). The
            // oval covers the bounds, and CLAMP repeats edge pixels where the bitmap ends.
            case CENTER:
                drawRect.set(bounds);
                shaderMatrix.setTranslate(Math.round(bounds.left + (bounds.width() - bitmapWidth) / 2f),
                        Math.round(bounds.top + (bounds.height() - bitmapHeight) / 2f));
                break;
            case CENTER_CROP: {
                drawRect.set(bounds);
                // The larger ratio covers the bounds, cropping the rest. For a 200x100 bitmap in
                // 100x100 bounds, scale = max(0.5, 1) = 1, and the x shift is (100 - 200) / 2 =
                // -50.
                float scale = Math.max(bounds.width() / bitmapWidth, bounds.height() / bitmapHeight);
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(Math.round(bounds.left + (bounds.width() - bitmapWidth * scale) / 2f),
                        Math.round(bounds.top + (bounds.height() - bitmapHeight * scale) / 2f));
                break;
            }
            case CENTER_INSIDE: {
                // Capped at 1 so small bitmaps are never enlarged. A 200x100 bitmap in 100x100
                // bounds gets scale 0.5, size 100x50 and drawRect (0, 25, 100, 75), so the oval
                // matches the image.
                float scale = Math.min(1f, Math.min(bounds.width() / bitmapWidth, bounds.height() / bitmapHeight));
                float left = Math.round(bounds.left + (bounds.width() - bitmapWidth * scale) / 2f);
                float top = Math.round(bounds.top + (bounds.height() - bitmapHeight * scale) / 2f);
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(left, top);
                drawRect.set(left, top, left + bitmapWidth * scale, top + bitmapHeight * scale);
                break;
            }
            case FIT_START:
                fitInto(Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                fitInto(Matrix.ScaleToFit.END);
                break;
            case FIT_CENTER:
                fitInto(Matrix.ScaleToFit.CENTER);
                break;
            default:
                // FIT_XY and MATRIX stretch the bitmap over the bounds.
                drawRect.set(bounds);
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.FILL);
                break;
        }
        // The shader uses this matrix on the next draw; without it the bitmap would stay at its
        // own pixel origin.
        shader.setLocalMatrix(shaderMatrix);
    }

    private void fitInto(Matrix.ScaleToFit fit) {
        // setRectToRect keeps the aspect ratio and aligns by fit; mapRect then makes the oval
        // cover exactly the fitted bitmap.
        shaderMatrix.setRectToRect(bitmapRect, bounds, fit);
        shaderMatrix.mapRect(drawRect, bitmapRect);
    }

    @Override
    public void draw(Canvas canvas) {
        // A circle only when drawRect is square.
        canvas.drawOval(drawRect, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because everything outside the oval stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
