/*
 * A square gauge that shows a number and a fill level that rises from the bottom. The fill is
 * sized as a share of the circle's diameter, and the cup and drawable layers tilt with the
 * device's orientation sensor. Construction reads colors, caption and a background drawable from
 * XML attributes and inflates the child layout. The sensor listener lives from attach to detach.
 * setPercentage stores and shows a value and resizes the fill, while animatePercentage hands the
 * change to PercentageAnimation. In edit mode nothing is inflated, so the child view fields stay
 * null.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;

public class PercentageCircle extends RelativeLayout implements SensorEventListener {
    /**
     * The last value stored by setPercentage; animatePercentage starts its animation from it.
     */
    int percentage = 0;

    LinearLayout circleLayout;
    LinearLayout fluidLayout;
    LinearLayout cupLayout;

    TextView titleView;
    TextView captionView;

    LinearLayout drawableLayout;
    LinearLayout backgroundLayout;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;

    /**
     * When false, setFluidLevel always sizes the fill to zero; changing it does not resize a fill
     * that is already shown.
     */
    private boolean mShowFluid = true;
    /**
     * Set only in initView, and it chooses which sensor value drives the tilt.
     */
    private boolean mLandscape = false;

    private String mBackgroundColorName;
    private String mCircleColorName;
    private String mDescriptionText;
    /**
     * When null, the fill is sized from the measured height and the layers use MATCH_PARENT (-1)
     * params.
     */
    private Integer mDiameter;

    private Drawable mBackgroundDrawable;

    public PercentageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PercentageCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The whole setup is skipped in edit mode, so every method that touches child views or the
        // sensor manager needs a non-edit instance.
        if (!isInEditMode()) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentageCircle, 0, 0);

            try {
                mBackgroundColorName = a.getString(R.styleable.PercentageCircle_backgroundColor);
                mCircleColorName = a.getString(R.styleable.PercentageCircle_circleColor);
                mDescriptionText = a.getString(R.styleable.PercentageCircle_descText);
                mBackgroundDrawable = a.getDrawable(R.styleable.PercentageCircle_bgDrawable);
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle();
            }

            // Inflate layout
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot true, the inflated views become children of this layout, which
            // lets the findViewById calls below find them.
            inflater.inflate(R.layout.percentage_circle, this, true);

            // Get views
            circleLayout = (LinearLayout) findViewById(R.id.circle);
            fluidLayout = (LinearLayout) findViewById(R.id.fluid);
            cupLayout = (LinearLayout) findViewById(R.id.cup);

            titleView = (TextView) findViewById(R.id.title);
            captionView = (TextView) findViewById(R.id.caption);

            drawableLayout = (LinearLayout) findViewById(R.id.bg_drawable);
            backgroundLayout = (LinearLayout) findViewById(R.id.background);

            // Set orientation
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mLandscape = true;
            }

            // Set colors and text
            if (mBackgroundColorName != null) {
                // The attribute strings must be accepted by Color.parseColor, for example
                // "#RRGGBB"; an unknown value throws IllegalArgumentException during construction.
                circleLayout.setBackgroundColor(Color.parseColor(mBackgroundColorName));
            }
            if (mCircleColorName != null) {
                fluidLayout.setBackgroundColor(Color.parseColor(mCircleColorName));
            }
            // A missing description or drawable is passed through as null, which leaves the
            // caption empty and the layer without a background.
            captionView.setText(mDescriptionText);
            drawableLayout.setBackgroundDrawable(mBackgroundDrawable);

            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // This uses the default orientation sensor, whose values come in degrees.
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            // The listener is registered in onAttachedToWindow and removed in onDetachedFromWindow.
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This guard covers edit-mode instances, where no sensor manager was looked up.
        if (mSensorManager != null) {
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float rotation;

        // For the orientation sensor, values[1] is pitch and values[2] is roll, so landscape tilts
        // by pitch. Dividing by 1.5 damps the motion: a roll of 30 degrees rotates the cup and
        // drawable by 20 degrees.
        if (mLandscape) {
            rotation = event.values[1] / 1.5f;
        } else {
            rotation = event.values[2] / 1.5f;
        }

        cupLayout.setRotation(rotation);
        drawableLayout.setRotation(rotation);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public void setShowFluid(boolean showFluid) {
        mShowFluid = showFluid;
    }

    public int getPercentage() {
        return percentage;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so the view measures square and
        // getMeasuredHeight equals the diameter used for the fill.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec); // pass a square
    }

    public void setText(String percentage) {
        titleView.setText(percentage);
    }

    public void setCaption(String text) {
        captionView.setText(text);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
        captionView.setTextColor(color);
    }

    public void setPercentage(int percentageInt) {
        percentage = percentageInt;
        // The title shows the bare number, so 42 becomes "42".
        titleView.setText(String.valueOf(percentageInt));
        setFluidLevel(percentage);

        invalidate();
    }

    /**
     * mShowFluid false forces a level of 0 whatever is passed in.
     */
    public void setFluidLevel(float level) {
        if (!mShowFluid) {
            setFluidSizeForPercentage(0);
        } else {
            setFluidSizeForPercentage(level);
        }
    }

    public void setDiameter(int diameter) {
        mDiameter = diameter;
    }

    /**
     * The level is clamped to 0 through 100 and turned into a bottom-anchored fill height. For
     * example, with a diameter of 200 and a level of 42, round(0.42 * 200) gives 84 px. Without a
     * diameter, getMeasuredHeight is 0 before the first measure, so the fill is 0 px high.
     */
    private void setFluidSizeForPercentage(float percentage) {

        int height = getMeasuredHeight();
        int layoutSize = -1;

        if (mDiameter != null) {
            layoutSize = mDiameter;
            height = mDiameter;
        }

        if (percentage > 100) {
            percentage = 100;
        }

        if (percentage < 0) {
            percentage = 0;
        }
        int fluidHeight = Math.round(percentage / 100f * height);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(layoutSize, fluidHeight);
        parms.gravity = Gravity.BOTTOM;

        // One centered params object, square at layoutSize, is shared by all four layers so they
        // stay the same size.
        LayoutParams originalParams = new LayoutParams(layoutSize, layoutSize);
        originalParams.addRule(CENTER_IN_PARENT);

        circleLayout.setLayoutParams(originalParams);
        cupLayout.setLayoutParams(originalParams);
        drawableLayout.setLayoutParams(originalParams);
        backgroundLayout.setLayoutParams(originalParams);

        fluidLayout.setLayoutParams(parms);
        fluidLayout.invalidate();
    }

    public final void animatePercentage(int percentage) {
        // The title jumps straight to the target while the fill animates from the stored
        // percentage over 1200 ms. OvershootInterpolator passes the target before it settles. This
        // method does not update the percentage field itself.
        titleView.setText(String.valueOf(percentage));

        PercentageAnimation animation = new PercentageAnimation(this, getPercentage(), percentage);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(1200);
        this.startAnimation(animation);
    }
}
