/*
 * Shows images, and optionally the background, through CircularImageDrawable wrappers while
 * keeping the requested scale type itself. setImageDrawable, setImageBitmap and, when
 * roundBackground is on, setBackgroundDrawable wrap what they receive and hand the wrapper the
 * stored mScaleType. setScaleType pushes later changes into both wrappers. For the centring and
 * fitting types the base ImageView is told FIT_XY, so the requested type reaches only the
 * wrappers.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import fenterix.android.common.R;

public class CircularImageView extends ImageView {
    @SuppressWarnings("unused")
    private static final String LOGTAG = "CircularImageView";
    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    public static final int DEFAULT_RADIUS = 0;
    public static final int DEFAULT_BORDER = 0;
    private boolean roundBackground;
    /**
     * Requested scale type reported by getScaleType; the base view may hold FIT_XY instead. It
     * starts null, so the first setScaleType call always passes the change check.
     */
    private ScaleType mScaleType;
    private Drawable mBackgroundDrawable;
    private Drawable mDrawable;
    /**
     * Indexed by the android:scaleType attribute value, so the order must match that enum: for
     * example, 6 selects CENTER_CROP.
     */
    private static final ScaleType[] sScaleTypeArray = {
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_END,
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE
    };

    public CircularImageView(Context context)
    {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public CircularImageView(Context context,
                             AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context,
                             AttributeSet attrs,
                             int defStyle)
    {
        super(context, attrs, defStyle);

        TypedArray a =
                context.obtainStyledAttributes(attrs,
                        R.styleable.CircularImageView,
                        defStyle, 0);

        // -1 means the attribute is absent, and then FIT_CENTER is used.
        int index = a.getInt(R.styleable.CircularImageView_android_scaleType, -1);
        if (index >= 0)
        {
            setScaleType(sScaleTypeArray[index]);
        }
        else
        {
            setScaleType(ScaleType.FIT_CENTER);
        }

        // Read after the superclass constructor, so any background applied during it was stored
        // without wrapping; see setRoundBackground.
        setRoundBackground(a.getBoolean(R.styleable.CircularImageView_round_background, false));
        a.recycle();
    }

   public boolean isRoundBackground() {
        return roundBackground;
    }

    @Override
    public ScaleType getScaleType()
    {
        return mScaleType;
    }

    @Override
    public void setBackground(Drawable background)
    {
        // Routes the newer API through the override below, so both entry points get the same
        // wrapping.
        setBackgroundDrawable(background);
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable background)
    {
        // With the flag off or a null background, the drawable is stored and shown unchanged.
        if (roundBackground && background != null)
        {
            // The cast relies on fromDrawable returning a CircularImageDrawable; the wrapper is
            // given the current requested type.
            mBackgroundDrawable =
                    CircularImageDrawable.fromDrawable(background);
            ((CircularImageDrawable) mBackgroundDrawable).setScaleType(mScaleType);
        }
        else
        {
            mBackgroundDrawable = background;
        }

        super.setBackgroundDrawable(mBackgroundDrawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        if (bm != null)
        {
            // Calls super.setImageDrawable below rather than the override, so the new wrapper is
            // not passed through fromDrawable again.
            mDrawable = new CircularImageDrawable(bm);
            ((CircularImageDrawable) mDrawable).setScaleType(mScaleType);
        }
        else
        {
            mDrawable = null;
        }

        super.setImageDrawable(mDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        if (drawable != null)
        {
            // mDrawable keeps the wrapper so a later setScaleType can update it.
            mDrawable = CircularImageDrawable.fromDrawable(drawable);
            ((CircularImageDrawable) mDrawable).setScaleType(mScaleType);
        }
        else
        {
            mDrawable = null;
        }

        super.setImageDrawable(mDrawable);
    }

    @Override
    public void setScaleType(ScaleType scaleType)
    {
        // A null type is rejected outright rather than reaching the default branch.
        if (scaleType == null)
        {
            throw new NullPointerException();
        }

        // Repeating the current type returns without touching the drawables, layout or redraw.
        if (mScaleType != scaleType)
        {
            mScaleType = scaleType;
            switch (scaleType)
            {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    // The base view only stretches the wrapper over its bounds; the requested type
                    // is applied to the wrappers below.
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    // MATRIX, the only remaining type, is passed to the base view unchanged.
                    super.setScaleType(scaleType);
                    break;
            }

            // Only wrapped drawables are updated, and only when their type differs.
            if (mDrawable instanceof CircularImageDrawable &&
                    ((CircularImageDrawable) mDrawable).getScaleType() != scaleType)
            {
                ((CircularImageDrawable) mDrawable).setScaleType(scaleType);
            }

            if (mBackgroundDrawable instanceof CircularImageDrawable &&
                    ((CircularImageDrawable) mBackgroundDrawable).getScaleType() !=
                            scaleType)
            {
                ((CircularImageDrawable) mBackgroundDrawable).setScaleType(scaleType);
            }

            setWillNotCacheDrawing(true);

            // A new type can change how the view measures and draws, so both layout and a redraw
            // are requested.
            requestLayout();
            invalidate();
        }
    }

    public void setRoundBackground(boolean roundBackground)
    {
        // Clearing the flag leaves an already wrapped background in place; it only affects
        // backgrounds set later.
        if (this.roundBackground != roundBackground)
        {
            this.roundBackground = roundBackground;
            if (roundBackground)
            {
                if (mBackgroundDrawable instanceof CircularImageDrawable)
                {
                    ((CircularImageDrawable) mBackgroundDrawable).setScaleType(mScaleType);
                }
                else
                {
                    // A background stored before the flag turned on, such as one from the
                    // superclass constructor, is re-sent so it gets wrapped; a null one stays
                    // null.
                    setBackgroundDrawable(mBackgroundDrawable);
                }
            }

            invalidate();
        }
    }
}
