/*
 * Wraps one day cell of the calendar grid. The constructor binds the cell's views through
 * ButterKnife, then has the view component inject context and calendarPageEvents. The fragment's
 * showDays creates one holder per cell and sets its day; showEvents later calls bind to fill the
 * cell's icons. A click on the cell publishes that day through CalendarPageEvents.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.DayActivityData;

import java.util.List;

/**
 * Holds one grid cell. Views are bound in the constructor; context and calendarPageEvents come from the view
 * component.
 */
public class ActivityCalendarDayViewHolder {
    @InjectView(R.id.date)
    TextView mDate;

    @InjectView(R.id.icon_container)
    FlexboxLayout mIconContainer;

    DateTime day;
    View itemView;
    Context context;
    CalendarPageEvents calendarPageEvents;

    public ActivityCalendarDayViewHolder(View itemView) {
        this.itemView = itemView;
        // Binding runs first so mDate and mIconContainer exist before the fragment writes the date
        // text and color.
        ButterKnife.inject(this, itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    public final void bind(DayActivityData dayActivityData) {
        // Clearing first makes bind repeatable: each load of the week replaces the icons already
        // shown instead of adding to them.
        mIconContainer.removeAllViews();
        List<Integer> iconResIds = dayActivityData.iconResIds;
        for (int i = 0; i < dayActivityData.iconResIds.size(); i++) {
            // A failure while creating or adding one icon is swallowed, so the remaining icons are
            // still added.
            try {
                ImageView v = new ImageView(this.context);
                v.setImageResource((iconResIds.get(i)).intValue());
                mIconContainer.addView(v);
            } catch (Exception localException) {
                // Do nothing
            }
        }
    }

    /**
     * Click on a day cell: publishes the cell's day, which CalendarPagePresenter.OpenDiaryAction opens in the diary.
     */
    public static final class PublishDayClickListener implements View.OnClickListener {
        final ActivityCalendarDayViewHolder holder;

        public PublishDayClickListener(ActivityCalendarDayViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            // day is null until showDays assigns it; publish is static, so this path does not use
            // the injected calendarPageEvents.
            CalendarPageEvents.publish(holder.day);
        }
    }
}
