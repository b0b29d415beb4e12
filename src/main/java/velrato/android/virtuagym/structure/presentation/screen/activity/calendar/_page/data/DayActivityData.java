/*
 * Holds one calendar day's activity summary, where four flags record which icon kinds were added
 * so the icon list gets no duplicates.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import velrato.android.common.structure.data.measurement.DateTime;

import java.util.ArrayList;
import java.util.List;

public final class DayActivityData {
  boolean hasStrengthDone;
  boolean hasStrengthNotDone;
  boolean hasCardioDone;
  boolean hasCardioNotDone;
  public List<Integer> iconResIds = new ArrayList<>();
  private DateTime date;

  public DayActivityData(DateTime date) {
    // The date is set to noon of its day; a null date throws a NullPointerException here.
    this.date = date.atNoon();
  }
}
