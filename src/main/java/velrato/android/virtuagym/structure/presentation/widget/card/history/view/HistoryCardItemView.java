/*
 * One bar of the history card, fully built in its constructor. The constructor inflates the item
 * layout, binds the views and injects its dependencies, then sizes the bar by the period's kcal
 * relative to the largest value. It also colors the bar, labels it with the kcal and the date or
 * date range, and posts the period to HistoryCardRelay when tapped. Only the period is kept
 * afterwards, for that tap.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardRelay;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriod;

import java.text.SimpleDateFormat;

public class HistoryCardItemView extends LinearLayout {

    private HistoryPeriod item;
    private int maxValue;
    private boolean animated;
    AccentColor colorResolver;
    @InjectView(R.id.bar_progress)
    FrameLayout mBarProgress;
    @InjectView(R.id.bar_value)
    TextView mBarValue;
    @InjectView(R.id.date)
    TextView mDate;
    HistoryCardRelay historyCardRelay;

    public HistoryCardItemView(final Context context, HistoryPeriod item, int maxValue, boolean animated) {
        super(context);
        this.item = item;
        this.maxValue = maxValue;
        this.animated = animated;

        LayoutInflater.from(getContext()).inflate(R.layout.widget_history_card_item, this, true);
        // Binding must come before the use of mBarProgress, mBarValue and mDate below.
        ButterKnife.inject(this);
        VirtuagymComponents.createViewComponent(this).inject(this);

        // Width 0, MATCH_PARENT height and weight 1, so the bars split the container's width
        // evenly.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        setLayoutParams(params);

        // The view has no parent yet, so getRootView returns the view itself and the listener
        // covers the whole bar.
        getRootView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                HistoryCardRelay.post(HistoryCardItemView.this.item);
            }
        });

        // Up to 84 dp, scaled by kcal over the maximum: kcal 150 with a maximum of 300 at density
        // 2 gives 0.5 × 168 = 84 px. When all values are 0, 0f/0 is NaN and Math.round(NaN) is 0,
        // so the bar has no height.
        int targetHeight = Math.round(((float) item.kcal / maxValue) * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84, getResources().getDisplayMetrics()));
        // A newly built view has not been measured, so the animation starts from height 0.
        ValueAnimator anim = ValueAnimator.ofInt(mBarProgress.getMeasuredHeight(), targetHeight);
        anim.setDuration(this.animated ? 300 : 0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animValue = (Integer) animation.getAnimatedValue();
                // Changing the height in the layout params only takes effect after requestLayout.
                mBarProgress.getLayoutParams().height = animValue;
                mBarProgress.requestLayout();
            }
        });
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

        // colorResolver is set by the injection above, which therefore has to run first.
        mBarProgress.setBackgroundColor(colorResolver.getColor());
        mBarValue.setText(String.valueOf(item.kcal));

        String dateString = formatDate(item.start);
        // A non-null end marks a range: for example "3 - 9 Mar", where only the start's day number
        // appears, while a single day reads "3 Mar".
        if (item.end != null) {
            dateString = item.start.getDayOfMonth() + " - " + formatDate(item.end);
        }
        mDate.setText(dateString);
    }

    /**
     * Day of month followed by the short month name in the supported locale; a new
     * SimpleDateFormat is created on every call.
     */
    private static String formatDate(DateTime date) {
        String returnString = String.format("%s %s", String.valueOf(date.getDayOfMonth()), new SimpleDateFormat("MMM", LocaleHelper.getSupportedLocale()).format(DateTime.toCalendar(date).getTime()));
        return returnString;
    }
}
