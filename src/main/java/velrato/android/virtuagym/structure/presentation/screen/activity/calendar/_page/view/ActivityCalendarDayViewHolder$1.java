package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;

/**
 * Click on a day cell: publishes the cell's day, which CalendarPagePresenter.OpenDiaryAction opens in the diary.
 */
public final class ActivityCalendarDayViewHolder$1 implements View.OnClickListener {
    final ActivityCalendarDayViewHolder holder;

    public ActivityCalendarDayViewHolder$1(ActivityCalendarDayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CalendarPageEvents.publish(holder.day);
    }
}
