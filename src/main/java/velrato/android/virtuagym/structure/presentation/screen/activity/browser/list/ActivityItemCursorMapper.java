/*
 * Turns one cursor row of the activity browser query into an ActivityItem by reading columns by
 * name. The query must therefore select actdefid, thumbnail, activitytype, name, musc_prim and
 * pro.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import android.database.Cursor;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.virtuagym.pro.anc.R;

public class ActivityItemCursorMapper extends DataHelper implements DataHelper.CursorMapper<ActivityItem> {

  public ActivityItemCursorMapper() {
  }

  @Override
  public ActivityItem fromCursor(Cursor cursor) {
    long actDefId = CursorUtils.getLong(cursor, "actdefid");
    String thumbnail = CursorUtils.getString(cursor, "thumbnail");
    // The URL is the static host name plus a fixed path, with the stored thumbnail file name
    // appended unchanged.
    String thumbUrl = AppBase.instance.getStaticHostname() + "/thumb//activity/thumb/hd/" + thumbnail;
    int type = CursorUtils.getInt(cursor, "activitytype");

    // Type 0 is cardio, everything else falls back to the strength thumbnail
    int defaultThumb;
    if (type == 0) {
      defaultThumb = R.drawable.img_activity_default_thumb_cardio;
    } else {
      defaultThumb = R.drawable.img_activity_default_thumb_strength;
    }

    String title = CursorUtils.getString(cursor, "name");
    String subTitle = CursorUtils.getString(cursor, "musc_prim");
    boolean isPro = CursorUtils.getBoolean(cursor, "pro");
    // The actdefid column supplies both the list item's id and the actDefId used for equality.
    return new ActivityItem(actDefId, thumbUrl, defaultThumb, title, subTitle, isPro);
  }
}
