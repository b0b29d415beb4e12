/*
 * Draws a horizontal gauge of thin coloured pins, ten per HeartRateZone, with a floating label
 * showing a heart-rate value. init inflates and binds the layout, then injects dpConverter, and
 * only after that builds the pins, because each Pin reads the outer dpConverter while it is
 * constructed. setPercentage maps 0–100 to one pin, animates that pin and its neighbours taller,
 * and slides the label toward it.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.IntRange;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

public class HeartRateZoneBar extends LinearLayout {

    @InjectView(R.id.bar)
    LinearLayout mBar;

    /**
     * Set by the view component in init, not by ButterKnife. It stays null until that injection
     * runs.
     */
    DpConverter dpConverter;

    @InjectView(R.id.label)
    View mLabel;

    @InjectView(R.id.label_value)
    TextView mLabelValue;

    private int selectedIndex;

    public HeartRateZoneBar(Context context) {
        super(context);
        init();
    }

    public HeartRateZoneBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.widget_heart_rate_zone_bar, this, true);
        ButterKnife.inject(this, layout);
        // Must run before the bar height below and before addPins, since both call dpConverter.
        VirtuagymComponents.createViewComponent(this).inject(this);

        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpConverter.dpToPx(40f));
        mBar.setLayoutParams(barLayoutParams);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        addPins();
        // Every pin has width 0 and weight 1, so a weight sum equal to the pin count splits the
        // bar width evenly among them.
        mBar.setWeightSum(mBar.getChildCount());
    }

    private void addPins() {
        for (HeartRateZone heartRateZone : HeartRateZone.values()) {
            // Ten pins per zone, in the order of HeartRateZone.values(), each coloured with its
            // zone's colour.
            for (int i = 0; i < 10; i++) {
                mBar.addView(new Pin(getContext(), heartRateZone.getColor()));
            }
        }
    }

    public void setPercentage(@IntRange(from = 0, to = 100) int percentage) {

        // Below 50, each pin covers 5 percent: 25 gives round(5.0) - 1 = 4, and 0 gives -1, which
        // is raised to 0. From 50 on, each percent is one pin: 50 gives 10 and 100 gives 60, which
        // is later capped at the last pin if fewer exist.
        if (percentage < 50) {
            // the beginning of the bar
            selectedIndex = Math.max(0, Math.round((percentage / 5.0f)) - 1);
        } else {
            // the rest of the bar
            selectedIndex = 10 + percentage - 50;
        }

        // All pins go back to normal height first, so the pins highlighted by the previous call
        // shrink back.
        for (int i = 0; i < mBar.getChildCount(); i++) {
            ((Pin) mBar.getChildAt(i)).setSelectionAnimated(SelectionState.NORMAL);
        }

        int count = mBar.getChildCount();
        if (selectedIndex >= count) {
            selectedIndex = count - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }

        if (selectedIndex > 0) {
            ((Pin) mBar.getChildAt(selectedIndex - 1)).setSelectionAnimated(SelectionState.ADJACENT);
        }

        if (selectedIndex < count - 1) {
            ((Pin) mBar.getChildAt(selectedIndex + 1)).setSelectionAnimated(SelectionState.ADJACENT);
        }

        // show the middle pin below the label
        final Pin pin = (Pin) mBar.getChildAt(selectedIndex);
        pin.setSelectionAnimated(SelectionState.SELECTED);

        final int labelWidth = mLabel.getMeasuredWidth();
        final int padding = dpConverter.dpToPx(8f);
        float newX = pin.getX() - (labelWidth / 3f);
        final int min = padding;
        final int max = getMeasuredWidth() - padding - labelWidth;
        // keep the label within the padded bounds of the bar
        if (newX < min) newX = min;
        // The max check runs last, so max wins when the bar is narrower than the label plus both
        // paddings. With width 100, label 90 and padding 8 px, max is 2 and newX becomes 2.
        if (newX > max) newX = max;
        mLabel.animate().x(newX);
    }

    public void setHeartRate(int value) {
        mLabelValue.setText(String.valueOf(value));
        mLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Int constants rather than an enum. values() returns a copy, so callers cannot change the
     * shared VALUES array.
     */
    final static class SelectionState {

        public final static int SELECTED = 1;
        public final static int ADJACENT = 2;
        public final static int NORMAL   = 3;

        private static final int[] VALUES = { SELECTED, ADJACENT, NORMAL };

        public static int[] values() {
            return VALUES.clone();
        }

        protected SelectionState() {
        }
    }

    /**
     * A non-static inner class that uses the enclosing bar's dpConverter, so pins can only be
     * created after that field is injected.
     */
    public class Pin extends LinearLayout {

        @InjectView(android.support.design.R.id.pin)
        View mPin;

        private int selectionState = SelectionState.NORMAL;

        public Pin(Context context, int color) {
            super(context);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            View layout = inflater.inflate(R.layout.widget_heart_rate_zone_bar_pin, this, false);
            addView(layout);
            ButterKnife.inject(this, layout);

            setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout.LayoutParams pinLayoutParams = new LinearLayout.LayoutParams(
                    dpConverter.dpToPx(2f),
                    dpConverter.dpToPx(heightForState(selectionState)));
            mPin.setLayoutParams(pinLayoutParams);

            setGravity(Gravity.CENTER);
            mPin.setBackgroundColor(color);
        }

        /**
         * Returns a height in dp: 40 for SELECTED, 20 for ADJACENT, and 10 for NORMAL or any other
         * value.
         */
        private float heightForState(int state) {
            float finalHeight = 10;
            switch (state) {
                case SelectionState.SELECTED:
                    finalHeight = 40;
                    break;
                case SelectionState.ADJACENT:
                    finalHeight = 20;
                    break;
                case SelectionState.NORMAL:
                    finalHeight = 10;
                    break;
            }

            return finalHeight;
        }

        /**
         * The state is stored at once. The height change is animated over 400 ms, from the pin's
         * current measured height to the target in pixels, and the pin's layout params are set
         * again on every frame.
         */
        public void setSelectionAnimated(int selectionState) {
            this.selectionState = selectionState;

            int finalHeight = dpConverter.dpToPx((heightForState(this.selectionState)));
            ValueAnimator animator = ValueAnimator.ofInt(mPin.getMeasuredHeight(), finalHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mPin.getLayoutParams();
                    layoutParams.height = val;
                    mPin.setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(400).start();
        }
    }
}
