/*
 * Shows a heart rate as a pair of coloured circles with the beats per minute, that rate's
 * percentage of the user's maximum heart rate, and a label. The constructor inflates the layout
 * into this view, binds the child views, injects the dimension converter, then paints both circles
 * in a neutral colour. setHeartRate later updates both numbers and recolours the circles by
 * heart-rate zone. The maximum heart rate is read from UserProfile each time it is needed.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

public class HeartRateResultCircle extends LinearLayout {

    UserProfile userSettings;
    DpConverter dimensionConverter;

    @InjectView(R.id.big_circle)
    LinearLayout mBigCircle;
    @InjectView(R.id.small_circle)
    LinearLayout mSmallCircle;
    @InjectView(R.id.percentage)
    TextView mPercentage;
    @InjectView(R.id.bpm)
    TextView mBPM;
    @InjectView(R.id.label_text)
    TextView mLabel;

    public HeartRateResultCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        // View binding must come before injection, and both must come before the colour calls
        // below, because those calls use mBigCircle, mSmallCircle and dimensionConverter.
        ButterKnife.inject(this,
                LayoutInflater.from(getContext()).inflate(R.layout.widget_heart_rate_result_circle, this, true));
        VirtuagymComponents.createViewComponent(this).inject(this);

        // Zero width with weight 1 makes this circle take its share of a horizontal parent's width
        // in proportion to the weights of its siblings.
        setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Neutral colour until a heart rate is set
        int defaultColor = getContext().getResources().getColor(R.color.fg_text_secondary);
        setRingColor(defaultColor);
        setCircleColor(defaultColor);
    }

    public void setLabelResId(int string){
        mLabel.setText(string);
    }

    public void setHeartRate(int rate){
        setPercentageOfMax(rate);
        setHeartRateValue(rate);

        setZoneColor(rate);
    }

    private void setHeartRateValue(int rate) {
        mBPM.setText(String.valueOf(rate));
    }

    private void setPercentageOfMax(int rate) {
        int max = getMaxHeartRate();
        // For example, rate 150 with a maximum of 190 gives 78.9, which is shown as 79. A maximum
        // of 0 gives Infinity, shown as Integer.MAX_VALUE, or for rate 0 gives NaN, shown as 0.
        float percentageFloat = (float)rate / (float)max * 100;
        int percentage = Math.round(percentageFloat);
        mPercentage.setText(String.valueOf(percentage));
    }

    private void setZoneColor(int rate){
        HeartRateZone zone = HeartRateZone.fromBPM(rate, getMaxHeartRate());
        int color = zone.getColor();
        setRingColor(color);
        setCircleColor(color);
    }

    private void setRingColor(int color){
        // Throws ClassCastException unless the layout gives this view a GradientDrawable
        // background. The drawable is mutated first, so circles sharing the resource keep their own colours.
        GradientDrawable drawable = (GradientDrawable) mBigCircle.getBackground().mutate();
        // The ring width is 1.5 dp converted to pixels, so it keeps the same physical size on
        // different screen densities.
        drawable.setStroke(dimensionConverter.dpToPx(1.5f), color);
        mBigCircle.setBackgroundDrawable(drawable);
    }

    private void setCircleColor(int color){
        GradientDrawable drawable = (GradientDrawable) mSmallCircle.getBackground().mutate();
        drawable.setColor(color);
        // The inner circle is filled with the given colour and edged in white.
        drawable.setStroke(dimensionConverter.dpToPx(1.5f), Color.WHITE);
        mSmallCircle.setBackgroundDrawable(drawable);
    }

    private int getMaxHeartRate(){
        return UserProfile.getMaxHeartRate();
    }
}
