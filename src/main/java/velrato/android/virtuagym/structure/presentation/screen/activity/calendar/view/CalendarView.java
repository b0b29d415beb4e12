/*
 * Contract the presenter drives: it stores and reads the selected date, sets the title, scrolls
 * the pager and toggles the current-month item.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import velrato.android.common.structure.data.measurement.DateTime;

public interface CalendarView {
    void setSelectedDate(DateTime selectedDate);

    void setToolbarTitle(String toolbarTitle);

    void scrollToDate(DateTime date);

    DateTime getSelectedDate();

    void showCurrentMonthItem();

    void hideCurrentMonthItem();
}
