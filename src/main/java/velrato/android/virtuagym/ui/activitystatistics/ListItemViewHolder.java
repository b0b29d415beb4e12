/*
 * Base holder for the activity list. It binds the date badge that every row shares and animates
 * it, while subclasses add their card content through bind. animateIn grows the date circle from
 * nothing with an overshoot; as it starts, it gives the circle its tinted background and fades the
 * day and month text from the accent color to white. animateOut does the reverse: it shrinks the
 * circle, fades the text back to the accent color, and then drops the background once the shrink
 * has run. trimTrailingZero is a shared helper that subclasses use when formatting numbers.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.animation.HslColorAnimator;

import fenterix.android.common.ui.SimpleAnimationListener;

abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.date_circle)
    View mDateCircle;
    @InjectView(R.id.date_day)
    TextView mDateDay;
    @InjectView(R.id.date_month)
    TextView mDateMonth;

    public ListItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);
    }

    public final void animateIn() {
        // The scale runs from 0 to 1 on both axes around the view's centre (0.5 relative to
        // itself), so the circle grows out of its middle.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(250);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
                Resources resources = itemView.getResources();

                // MULTIPLY tints the circle drawable with the accent color. The background is set
                // before the filter is applied because getBackground returns whatever drawable is
                // current, and animateOut may have removed it.
                PorterDuffColorFilter filter = new PorterDuffColorFilter(getThemeColor(itemView.getContext()), PorterDuff.Mode.MULTIPLY);
                mDateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
                mDateCircle.getBackground().setColorFilter(filter);

                int targetColor = ListItemViewHolder.getThemeColor(itemView.getContext());
                ValueAnimator dayAnimator = ValueAnimator.ofFloat(0, 1);
                ValueAnimator monthAnimator = ValueAnimator.ofFloat(0, 1);

                // Each listener takes the HSL value the base class computes for the current
                // fraction and turns it into a text color, moving from the accent color to white.
                dayAnimator.addUpdateListener(new HslColorAnimator(targetColor, mDateDay.getResources().getColor(android.R.color.white), true) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);

                        mDateDay.setTextColor(ColorUtils.HSLToColor(curHsl));
                    }
                });

                monthAnimator.addUpdateListener(new HslColorAnimator(targetColor, mDateMonth.getResources().getColor(android.R.color.white), true) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);

                        mDateMonth.setTextColor(ColorUtils.HSLToColor(curHsl));
                    }
                });

                // Both color fades run together for 250 ms, the same length as the scale, so the
                // text and the circle finish at the same time.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(dayAnimator, monthAnimator);
                animatorSet.setDuration(250);
                animatorSet.start();
            }
        });

        mDateCircle.startAnimation(animation);
    }

    public final void animateOut() {
        // Mirrors animateIn, shrinking from full size to 0 around the centre, with a smooth ease
        // in and out instead of an overshoot.
        ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(250);
        animation.setFillEnabled(true);
        // Fill-after holds the final zero scale, so the circle does not spring back to full size
        // between the end of the shrink and the delayed clear below.
        animation.setFillAfter(true);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
                Resources resources = itemView.getResources();

                int sourceColor = getThemeColor(itemView.getContext());
                ValueAnimator dayAnimator = ValueAnimator.ofFloat(0, 1);
                ValueAnimator monthAnimator = ValueAnimator.ofFloat(0, 1);

                // Here the fade runs from white back to the accent color, the reverse of
                // animateIn.
                dayAnimator.addUpdateListener(new HslColorAnimator(mDateDay.getResources().getColor(android.R.color.white), sourceColor) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);

                        mDateDay.setTextColor(ColorUtils.HSLToColor(curHsl));
                    }
                });

                monthAnimator.addUpdateListener(new HslColorAnimator(mDateMonth.getResources().getColor(android.R.color.white), sourceColor) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);

                        mDateMonth.setTextColor(ColorUtils.HSLToColor(curHsl));
                    }
                });

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(dayAnimator, monthAnimator);
                animatorSet.setDuration(250);
                animatorSet.start();

                // After 250 ms, matching the scale, the animation is cleared and the background
                // removed, so the circle stays hidden at its normal size, unless another animation
                // has replaced it meanwhile. The Handler posts to the thread running this callback.
                final Animation outAnimation = animation;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (mDateCircle.getAnimation() != outAnimation) {
                            return;
                        }
                        // Clearing the animation also drops the held zero scale, so the background
                        // must be removed in the same step or the full-size circle would reappear.
                        mDateCircle.clearAnimation();
                        mDateCircle.setBackgroundResource(0);
                    }
                }, 250);
            }
        });

        mDateCircle.startAnimation(animation);
    }

    /**
     * Both animations take their tint from the accent color for the given context.
     */
    static int getThemeColor(Context context) {
        int themeColor = Virtuagym.getAccentColor(context);
        return themeColor;
    }

    // strips a trailing ".0" or ",0" from a formatted number
    static String trimTrailingZero(String value) {
        // For example, 12.0 becomes 12 and 7,0 becomes 7, while 12.5 comes back unchanged because
        // it ends with neither pattern.
        if (value.endsWith(".0")) {
            value = value.replace(".0", "");
        }

        if (value.endsWith(",0")) {
            value = value.replace(",0", "");
        }

        return value;
    }

    /**
     * Subclasses cast the item to the type they show, so a holder can only be bound to items of
     * its own kind.
     */
    abstract void bind(ActivityItem unit);

    // this is a wrapper around an integer, so it'll be passed by reference and not by value
    final class ValueWrapper {
        int value;

        protected ValueWrapper(int currentHeight) {
            value = currentHeight;
        }
    }
}
