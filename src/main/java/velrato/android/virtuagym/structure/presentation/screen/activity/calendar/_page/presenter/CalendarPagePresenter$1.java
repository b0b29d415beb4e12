package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter;

import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekCalendar;

import rx.functions.Action1;

/**
 * Gets the loaded WeekCalendar and hands it to the view. Needs presenter.view set first, which
 * onViewCreated does.
 */
public final class CalendarPagePresenter$1 implements Action1 {
    final CalendarPagePresenter presenter;

    public CalendarPagePresenter$1(CalendarPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        // Any other value type throws ClassCastException here.
        WeekCalendar calendarPage = (WeekCalendar) o;
        presenter.view.showEvents(calendarPage);
    }
}
