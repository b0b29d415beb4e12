/*
 * Turns a database cursor of activity rows into a map from day string to DayActivityData, and runs
 * as an rx mapping step through the inner CursorMapper. Each row's timestamp is formatted as
 * yyyy-MM-dd to pick its day, and its type and done flag add at most one icon of each kind to that
 * day. The outer lastQueryTime field is shared by every CursorMapper of one mapper and is used to
 * log elapsed times to Crashlytics.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.pro.anc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class ActivityQueryMapper {
  public UserProfile activityRepository;
  public long lastQueryTime;

  public final class CursorMapper implements rx.functions.Func1 {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    public final Object call(Object obj) {
      Cursor data = (Cursor) obj;
      // The query log measures from whatever lastQueryTime held before this call; the field is
      // then reset, so the second log covers only the mapping loop.
      com.crashlytics.android.Crashlytics.log("Query time : " + (System.currentTimeMillis() - lastQueryTime) + "ms");
      lastQueryTime = System.currentTimeMillis();
      HashMap<String, DayActivityData> dayActivityHashMap = new HashMap<>();
      while (data.moveToNext()) {
        int type = CursorUtils.getInt(data, "activitytype");
        long timestamp = CursorUtils.getLong(data, "timestamp");
        boolean done = CursorUtils.getBoolean(data, "done");
        // Rows from the same calendar day, in the default time zone, produce the same key string
        // and so share one entry; Locale.ENGLISH keeps the digits in a fixed form.
        String key = dateFormat.format(new Date(timestamp));
        DayActivityData dayActivityData = dayActivityHashMap.get(key);
        // A new day entry goes into the map only at the end of the loop body, after its icons are
        // added.
        if (dayActivityData == null) {
          DateTime timeObj = DateTime.ofMillis(timestamp);
          dayActivityData = new DayActivityData(timeObj);
        }
        // Example: two done cardio rows and one undone strength row on one day give icons [cardio
        // done, strength not done], because each flag blocks a second icon of its kind; type
        // values other than 0 and 1 add no icon but still create the day's entry.
        switch (type) {
          // cardio
          case 0:
            if (done) {
              if (!dayActivityData.hasCardioDone) {
                dayActivityData.iconResIds.add(R.drawable.ic_calendar_cardio_done);
                dayActivityData.hasCardioDone = true;
              }
            } else {
              if (!dayActivityData.hasCardioNotDone) {
                dayActivityData.iconResIds.add(R.drawable.ic_calendar_cardio_not_done);
                dayActivityData.hasCardioNotDone = true;
              }
            }
            break;
          // strength
          case 1:
            if (done) {
              if (!dayActivityData.hasStrengthDone) {
                dayActivityData.iconResIds.add(R.drawable.ic_calendar_strength_done);
                dayActivityData.hasStrengthDone = true;
              }
            } else {
              if (!dayActivityData.hasStrengthNotDone) {
                dayActivityData.iconResIds.add(R.drawable.ic_calendar_strength_not_done);
                dayActivityData.hasStrengthNotDone = true;
              }
            }
            break;
        }
        dayActivityHashMap.put(key, dayActivityData);
      }
      // The cursor is closed here after all rows are read, so the caller cannot reuse it.
      data.close();
      com.crashlytics.android.Crashlytics.log("Mapping time : " + (System.currentTimeMillis() - lastQueryTime) + "ms");
      return dayActivityHashMap;
    }
  }
}
