/*
 * Turns a diary cursor into a list of ActivityListItem. CursorToList, an RxJava Func1, runs the
 * injected cursorMapper over every remaining row and then closes the cursor. The static helpers
 * prefix a column name with activitydef or actinst.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.UserProfile;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ActivityListMapper {
  public static String activityDefColumn(String column) {
    return "activitydef." + column;
  }

  public static String actInstColumn(String column) {
    return "actinst." + column;
  }

  public UserProfile dataSource;

  ActivityCursorMapper cursorMapper;

  public final class CursorToList implements Func1 {
    @Override
    public Object call(Object value) {
      return readAll((Cursor) value);
    }

    private List<ActivityListItem> readAll(Cursor cursor) {
      List<ActivityListItem> input = new ArrayList<>();
      // A row that throws InvalidCursorException is logged and skipped instead of ending the read.
      while (cursor.moveToNext()) {
        try {
          input.add(cursorMapper.mapItem(cursor));
        } catch (InvalidCursorException e) {
          Logger.logException(e);
        }
      }

      cursor.close();

      return input;
    }
  }
}
