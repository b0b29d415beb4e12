/*
 * Lets the presenter read the page's selected date, then push to the screen first the day layout
 * of a WeekCalendar and later its loaded activities.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekCalendar;

public interface CalendarPageView {
    DateTime getSelectedDate();

    void showDays(WeekCalendar calendarPage);

    void showEvents(WeekCalendar calendarPage);
}
