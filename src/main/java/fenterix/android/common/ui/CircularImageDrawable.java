/*
 * Draws a bitmap as a disc: a BitmapShader on an anti-aliased paint supplies the pixels, and a
 * shader matrix places the bitmap inside the bounds. The matrix is rebuilt whenever the bounds or
 * the scale type change. The same rebuild records mDrawRect, the part of the bounds the bitmap
 * covers, and draw fills the largest circle centred in it. fromDrawable wraps other drawables by
 * getting or rendering a bitmap first.
 */
package fenterix.android.common.ui;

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
 * Draws a bitmap clipped to the largest circle that fits its bounds. The bitmap is placed in the
 * bounds according to the scale type, as an ImageView would place it.
 */
public class CircularImageDrawable extends Drawable {
    private final Bitmap mBitmap;
    private final BitmapShader mShader;
    private final Paint mPaint;
    private final Matrix mShaderMatrix = new Matrix();
    /**
     * Bitmap size in its own pixels; every scale-type mapping starts from it.
     */
    private final RectF mBitmapRect;
    /**
     * Stays empty until the first bounds change, so before bounds are set draw paints a circle of
     * radius 0.
     */
    private final RectF mDrawRect = new RectF();
    private ScaleType mScaleType = ScaleType.FIT_CENTER;

    public CircularImageDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        mBitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setShader(mShader);
    }

    /**
     * Wraps a drawable: a CircularImageDrawable is returned as it is, a BitmapDrawable gives its
     * bitmap, anything else is drawn into a bitmap first. A drawable without size is returned
     * unchanged.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        if (drawable == null || drawable instanceof CircularImageDrawable) {
            return drawable;
        }
        Bitmap bitmap = toBitmap(drawable);
        return bitmap != null ? new CircularImageDrawable(bitmap) : drawable;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size report -1 and can't be rendered here. Returning null
        // tells fromDrawable to hand them back unchanged.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The given drawable keeps these bounds after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public ScaleType getScaleType() {
        return mScaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        // Setting the same type again does no work and causes no redraw.
        if (mScaleType != scaleType) {
            mScaleType = scaleType;
            updateShaderMatrix();
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShaderMatrix();
    }

    private void updateShaderMatrix() {
        RectF bounds = new RectF(getBounds());
        mShaderMatrix.reset();
        switch (mScaleType) {
            case CENTER:
                // The bitmap is unscaled and centred, rounded to whole pixels: a 60x40 bitmap in
                // 100x100 bounds is shifted by 20, 30.
                mShaderMatrix.setTranslate(Math.round((bounds.width() - mBitmapRect.width()) * 0.5f),
                        Math.round((bounds.height() - mBitmapRect.height()) * 0.5f));
                break;
            case CENTER_CROP: {
                // The larger ratio fills both sides and crops the other: a 200x100 bitmap in
                // 100x100 bounds keeps scale 1 and moves left by 50.
                float scale = Math.max(bounds.width() / mBitmapRect.width(), bounds.height() / mBitmapRect.height());
                mShaderMatrix.setScale(scale, scale);
                mShaderMatrix.postTranslate((bounds.width() - mBitmapRect.width() * scale) * 0.5f,
                        (bounds.height() - mBitmapRect.height() * scale) * 0.5f);
                break;
            }
            case CENTER_INSIDE: {
                // Centred as in CENTER_CROP, but with the smaller ratio, capped at 1 so a small
                // bitmap is never enlarged.
                float scale = Math.min(1f, Math.min(bounds.width() / mBitmapRect.width(), bounds.height() / mBitmapRect.height()));
                mShaderMatrix.setScale(scale, scale);
                mShaderMatrix.postTranslate((bounds.width() - mBitmapRect.width() * scale) * 0.5f,
                        (bounds.height() - mBitmapRect.height() * scale) * 0.5f);
                break;
            }
            case FIT_XY:
                mShaderMatrix.setRectToRect(mBitmapRect, new RectF(0, 0, bounds.width(), bounds.height()), Matrix.ScaleToFit.FILL);
                break;
            case FIT_START:
                mShaderMatrix.setRectToRect(mBitmapRect, new RectF(0, 0, bounds.width(), bounds.height()), Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                mShaderMatrix.setRectToRect(mBitmapRect, new RectF(0, 0, bounds.width(), bounds.height()), Matrix.ScaleToFit.END);
                break;
            // FIT_CENTER and MATRIX both end here and fit the whole bitmap, centred: a 200x100
            // bitmap in 100x100 bounds is scaled by 0.5 into rows 25 to 75.
            default:
                mShaderMatrix.setRectToRect(mBitmapRect, new RectF(0, 0, bounds.width(), bounds.height()), Matrix.ScaleToFit.CENTER);
                break;
        }
        // The mappings above assume bounds starting at 0,0; this moves them to the real bounds
        // origin.
        mShaderMatrix.postTranslate(bounds.left, bounds.top);
        // The circle covers only the part of the bounds the bitmap is drawn on.
        mShaderMatrix.mapRect(mDrawRect, mBitmapRect);
        // With CENTER_CROP, the mapped rect (-50, 0, 150, 100) is cut to the bounds, giving a
        // circle of radius 50.
        mDrawRect.intersect(bounds);
        mShader.setLocalMatrix(mShaderMatrix);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shorter side sets the radius, so a 100x50 draw rect gives radius 25 and leaves
        // transparent space on either side.
        float radius = Math.min(mDrawRect.width(), mDrawRect.height()) / 2f;
        canvas.drawCircle(mDrawRect.centerX(), mDrawRect.centerY(), radius, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The area outside the circle is never painted, so the drawable is see-through there.
        return PixelFormat.TRANSLUCENT;
    }
}
