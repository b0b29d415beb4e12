/*
 * Draws the tooltip bubble as a cached path: a rounded rectangle shrunk by `inset`, with an
 * optional triangular arrow pointing at `anchor`. Fill and stroke paints come from the
 * `TooltipLayout` style attributes, and either paint is omitted when its color is 0. The path is
 * rebuilt only when the bounds change, so `anchor`, `gravity`, `inset` and `arrowWidth` must be
 * set before bounds are assigned for the shape to reflect them. `draw` only paints the cached
 * path. `getOutline` gives the rounded body without the arrow.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import velrato.android.virtuagym.pro.anc.R;

final class TooltipDrawable extends Drawable {

    /**
     * Read from the style with a default of 1.4 and exposed to the package; nothing in this class
     * uses it.
     */
    final float scale;

    private final float radius;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final Path path;
    private final RectF rect;
    /**
     * Reused on every rebuild so path building does not allocate.
     */
    private final Point clampedAnchor = new Point();

    private final Rect bounds = new Rect();

    Point anchor;
    TooltipView.TooltipGravity gravity;

    /**
     * The gap between the drawable's bounds and the bubble body. An arrow's tip reaches the outer
     * bounds edge, so the arrow's length equals `inset`.
     */
    int inset = 0;

    int arrowWidth = 0;

    public TooltipDrawable(Context context, TooltipView.TooltipBuilder builder) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(null, R.styleable.TooltipLayout, builder.defStyleAttr,
                        builder.defStyleRes);

        // Attributes are read by index from the `TooltipLayout` styleable. The defaults are a 4 px
        // radius, a 2 px border, and color 0, which means no paint.
        radius = array.getDimensionPixelSize(6, 4);

        final int borderWidth = array.getDimensionPixelSize(5, 2);
        final int fillColor = array.getColor(4, 0);
        final int strokeColor = array.getColor(3, 0);

        scale = array.getFloat(7, 1.4f);

        // The typed array is recycled only after every attribute has been read.
        array.recycle();

        rect = new RectF();

        if (fillColor != 0) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(fillColor);

            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint = null;
        }

        if (strokeColor != 0) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);

            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(borderWidth);
        } else {
            strokePaint = null;
        }

        path = new Path();
    }

    final void buildPath(Rect rectangle) {
        int _left = rectangle.left + inset;
        int _top = rectangle.top + inset;
        int _right = rectangle.right - inset;
        int _bottom = rectangle.bottom - inset;

        final float arcLeft = _left + radius;
        final float arcTop = _top + radius;
        final float arcRight = _right - radius;
        final float arcBottom = _bottom - radius;

        boolean clamped = false;

        // Without both an anchor and a gravity, the bubble is a plain rounded rectangle with no
        // arrow.
        if (null != anchor && null != gravity) {

            clampedAnchor.set(anchor.x, anchor.y);

            final TooltipView.TooltipGravity _anchorGravity = gravity;
            final int _arrowWidth = arrowWidth;

            // LEFT and RIGHT put the arrow on a vertical edge, so y is adjusted. Any other gravity
            // adjusts x.
            if (_anchorGravity == TooltipView.TooltipGravity.RIGHT || _anchorGravity == TooltipView.TooltipGravity.LEFT) {
                // The arrow is drawn only when the anchor lies within the body's span. It is then
                // kept clear of the corner arcs. For example, with `_top` 10, `_bottom` 90, radius
                // 4 and `arrowWidth` 8, `arcBottom` is 86. An anchor y of 80 gives 80+10+8 = 98 >
                // 86, so y becomes 86−8−10 = 68, and the arrow spans 70..86 around 78.
                if (clampedAnchor.y >= _top && clampedAnchor.y <= _bottom) {
                    clamped = true;
                    // clamp around arcBottom margin
                    if (clampedAnchor.y + _top + _arrowWidth > arcBottom) {
                        clampedAnchor.y = (int) (arcBottom - _arrowWidth - _top);
                    }

                    // clamp around arcTop margin
                    else if (clampedAnchor.y + _top - _arrowWidth < arcTop) {
                        clampedAnchor.y = (int) (arcTop + _arrowWidth - _top);
                    }
                }
            } else {
                if (clampedAnchor.x >= _left && clampedAnchor.x <= _right) {
                    if (clampedAnchor.x >= _left && clampedAnchor.x <= _right) {
                        clamped = true;
                        if (clampedAnchor.x + _left + _arrowWidth > arcRight) {
                            clampedAnchor.x = (int) (arcRight - _arrowWidth - _left);
                        } else if (clampedAnchor.x + _left - _arrowWidth < arcLeft) {
                            clampedAnchor.x = (int) (arcLeft + _arrowWidth - _left);
                        }
                    }
                }
            }
            // Clamp to inset
            if (clampedAnchor.y < _top) {
                clampedAnchor.y = _top;
            } else if (clampedAnchor.y > _bottom) {
                clampedAnchor.y = _bottom;
            }

            if (clampedAnchor.x < _left) {
                clampedAnchor.x = _left;
            }
            if (clampedAnchor.x > _right) {
                clampedAnchor.x = _right;
            }

            // The outline is traced clockwise: top, right, bottom, then left edge. Each edge can
            // carry the arrow for the gravity that faces it.
            path.reset();
            path.moveTo(_left + radius, _top);

            // BOTTOM gravity places the arrow on the top edge, with its tip on the outer bound at
            // `rectangle.top`.
            if (clamped && gravity == TooltipView.TooltipGravity.BOTTOM) {
                path.lineTo(_left + clampedAnchor.x - arrowWidth, _top);
                path.lineTo(_left + clampedAnchor.x, rectangle.top);
                path.lineTo(_left + clampedAnchor.x + arrowWidth, _top);
            }

            path.lineTo(_right - radius, _top);
            // A quadratic curve with its control point at the corner rounds each corner by
            // `radius`.
            path.quadTo(_right, _top, _right, _top + radius);

            if (clamped && gravity == TooltipView.TooltipGravity.LEFT) {
                path.lineTo(_right, _top + clampedAnchor.y - arrowWidth);
                path.lineTo(rectangle.right, _top + clampedAnchor.y);
                path.lineTo(_right, _top + clampedAnchor.y + arrowWidth);
            }

            path.lineTo(_right, _bottom - radius);
            path.quadTo(_right, _bottom, _right - radius, _bottom);

            // TOP gravity places the arrow on the bottom edge. The points run right to left here
            // because the bottom edge is traced in that direction.
            if (clamped && gravity == TooltipView.TooltipGravity.TOP) {
                path.lineTo(_left + clampedAnchor.x + arrowWidth, _bottom);
                path.lineTo(_left + clampedAnchor.x, rectangle.bottom);
                path.lineTo(_left + clampedAnchor.x - arrowWidth, _bottom);
            }

            path.lineTo(_left + radius, _bottom);
            path.quadTo(_left, _bottom, _left, _bottom - radius);

            if (clamped && gravity == TooltipView.TooltipGravity.RIGHT) {
                path.lineTo(_left, _top + clampedAnchor.y + arrowWidth);
                path.lineTo(rectangle.left, _top + clampedAnchor.y);
                path.lineTo(_left, _top + clampedAnchor.y - arrowWidth);
            }

            path.lineTo(_left, _top + radius);
            path.quadTo(_left, _top, _left + radius, _top);
        } else {
            rect.set(_left, _top, _right, _bottom);
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The only place the path is rebuilt.
        buildPath(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // Fill is drawn before stroke so the border stays on top.
        if (null != fillPaint) {
            canvas.drawPath(path, fillPaint);
        }

        if (null != strokePaint) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public int getAlpha() {
        if (null != fillPaint) {
            return fillPaint.getAlpha();
        }
        // Alpha comes from the fill paint when there is one, otherwise from the stroke paint. With
        // neither paint it is 255.
        return null != strokePaint ? strokePaint.getAlpha() : 255;
    }

    @Override
    public void setAlpha(int alpha) {
        if (null != fillPaint) {
            fillPaint.setAlpha(alpha);
        }
        if (null != strokePaint) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent in every case, because the rounded corners and arrow leave parts
        // of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(Outline outline) {
        // Uses a separate rectangle so the drawable's own bounds are not changed while the body's
        // rounded outline is computed.
        copyBounds(bounds);
        bounds.inset(inset, inset);
        outline.setRoundRect(bounds, radius);

        // Any alpha below 255 gives the outline an alpha of 0, so a faded bubble casts no shadow.
        if (getAlpha() < 255) {
            outline.setAlpha(0F);
        }
    }
}
