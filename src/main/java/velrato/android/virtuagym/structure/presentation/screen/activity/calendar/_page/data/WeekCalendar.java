package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;

import java.util.Calendar;
import java.util.HashMap;

public final class WeekCalendar {
  public final DateTime date;
  public HashMap<String, DayActivityData> dayActivities = new HashMap<>();

  public final DateTime getWeekStartDate() {
    return DateTime.ofMillis(getWeekStartCalendar().getTimeInMillis());
  }

  // Aligns the first of the month to the configured first day of the week,
  // going back a full week when the month starts on that day.
  public final Calendar getWeekStartCalendar() {
    Calendar weekStartCalendar = DateTime.toCalendar(date);
    // Starts from the 1st, so only the month of date affects the result.
    weekStartCalendar.set(Calendar.DAY_OF_MONTH, 1);
    int curDayOfWeek = weekStartCalendar.get(Calendar.DAY_OF_WEEK);
    int firstDay2 = AppBase.getFirstDayOfWeek();
    weekStartCalendar.set(Calendar.DAY_OF_WEEK, firstDay2);
    // For example, if firstDay2 is Monday and the month begins on a Monday, the result is the
    // Monday seven days before the 1st.
    if (firstDay2 == curDayOfWeek) {
      weekStartCalendar.add(Calendar.DAY_OF_MONTH, -7);
    }
    return weekStartCalendar;
  }

  public WeekCalendar(DateTime date) {
    this.date = date;
  }
}
