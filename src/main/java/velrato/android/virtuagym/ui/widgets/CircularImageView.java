package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import velrato.android.virtuagym.pro.anc.R;

/**
 * A thin wrapper for ImageView to deal with RoundedDrawable maintaining ScaleType
 */
public class CircularImageView extends AppCompatImageView {
    
    /**
     * The order must match the integer values of the scale-type attribute. The constructor indexes
     * this array with that value, so reordering changes which type an XML value selects.
     */
    private static final ScaleType[] scaleTypes = {
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER, 
            ScaleType.FIT_END, 
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE
        };

    private ScaleType scaleType;
    private Drawable imageDrawable;
    private Drawable backgroundDrawable;
    private boolean roundBackground;

    /**
     * Reads none of this view's attributes, so roundBackground stays false and the scale type is
     * FIT_CENTER.
     */
    public CircularImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.CircularImageView,
                defStyle, 0);

        // -1 means the attribute is absent; FIT_CENTER is then used.
        int index = array.getInt(0, -1);
        if (index >= 0) {
            setScaleType(scaleTypes[index]);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }

        // Read only after super construction, so it goes through setRoundBackground, which wraps a
        // background the super constructor has already set.
        setRoundBackground(array.getBoolean(1, false));
        array.recycle();
    }

    /**
     * Returns the requested type, not the MATRIX or FIT_XY given to the base view.
     */
    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setBackground(Drawable background) {
        // Sends both background entry points through the same rounding logic.
        setBackgroundDrawable(background);
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable background) {
        // Wraps the background only when rounding is on. A null background passes through and
        // clears it.
        if (roundBackground && background != null) {
            backgroundDrawable = RoundedDrawable.fromDrawable(background);
            ((RoundedDrawable) backgroundDrawable).setScaleType(scaleType);
        } else {
            backgroundDrawable = background;
        }
        super.setBackgroundDrawable(backgroundDrawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null) {
            // The bitmap is wrapped directly. A null bitmap clears the image.
            imageDrawable = new RoundedDrawable(bm);
            ((RoundedDrawable) imageDrawable).setScaleType(scaleType);
        } else {
            imageDrawable = null;
        }
        // Calls super rather than the overridden setImageDrawable, so the drawable is not wrapped
        // a second time.
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            // Every non-null drawable goes through fromDrawable; the cast below requires the
            // result to be a RoundedDrawable.
            imageDrawable = RoundedDrawable.fromDrawable(drawable);
            ((RoundedDrawable) imageDrawable).setScaleType(scaleType);
        } else {
            imageDrawable = null;
        }
        super.setImageDrawable(imageDrawable);
    }

    /**
     * Controls how the image should be resized or moved to match the size
     * of the ImageView. Any scaling or panning will happen within the confines
     * of the ImageView's inner bounds.
     *
     * Supported scale types are:
     * MATRIX, FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP, CENTER_INSIDE
     *
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            throw new NullPointerException();
        }

        // Setting the type already in use does nothing: no relayout and no redraw.
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            // The base view only ever receives MATRIX or FIT_XY. The requested type is handed to
            // the rounded drawables, which apply the real fitting. The default branch covers any
            // other enum constant.
            switch (scaleType) {
                case MATRIX:
                    super.setScaleType(ScaleType.MATRIX);
                    break;
                case FIT_XY:
                case FIT_START:
                case FIT_CENTER:
                case FIT_END:
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    super.setScaleType(scaleType);
                    break;
            }
            if (imageDrawable instanceof RoundedDrawable) {
                if (((RoundedDrawable) imageDrawable).scaleType != scaleType) {
                    ((RoundedDrawable) imageDrawable).setScaleType(scaleType);
                }
            }
            if ((backgroundDrawable instanceof RoundedDrawable)) {
                if (((RoundedDrawable) backgroundDrawable).scaleType != scaleType) {
                    ((RoundedDrawable) backgroundDrawable).setScaleType(scaleType);
                }
            }
            // Relayout and redraw so that the new scaling shows at once.
            this.setWillNotCacheDrawing(true);
            this.requestLayout();
            this.invalidate();
        }
    }

    /**
     * Turning rounding on wraps the current background if it is not already wrapped. Turning it
     * off leaves an already-wrapped background in place until a new one is set.
     */
    public void setRoundBackground(boolean roundBackground) {
        if (this.roundBackground != roundBackground) {
            this.roundBackground = roundBackground;
            if (roundBackground) {
                if (backgroundDrawable instanceof RoundedDrawable) {
                    ((RoundedDrawable) backgroundDrawable).setScaleType(scaleType);
                } else {
                    setBackgroundDrawable(backgroundDrawable);
                }
            }
            this.invalidate();
        }
    }

}
