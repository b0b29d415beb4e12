/*
 * Provides WeekMapFunc, an rx mapping step that stores a day-activity map into the WeekCalendar it
 * was given and returns that same week.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import java.util.HashMap;

public final class WeekLoader {
  public ActivityQueryMapper activityQueryMapper;

  public final class WeekMapFunc implements rx.functions.Func1 {
    private WeekCalendar week;

    @Override
    public final Object call(Object obj) {
      HashMap<String, DayActivityData> dayActivities = (HashMap<String, DayActivityData>) obj;
      // The week is changed in place, so repeated calls overwrite its dayActivities with the
      // latest map.
      week.dayActivities = dayActivities;
      return week;
    }

    public WeekMapFunc(WeekCalendar week) {
      super();
      this.week = week;
    }
  }
}
