/*
 * Reads the current row of a joined activity-instance and activity-definition cursor into a
 * WorkoutActivityItem. Named columns are read directly, while ActivityListItemDataHelper methods
 * supply the thumbnail, default type and set summary, so the cursor must carry every column read
 * here.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelper;

public final class WorkoutActivityItemCursorMapper extends ActivityListItemDataHelper implements DataHelper.CursorMapper {
    @Override
    public Object fromCursor(Cursor cursor) {
        long instanceId = CursorUtils.getLong(cursor, "_id");
        long activityDefId = CursorUtils.getLong(cursor, "actdefid");
        String thumbnail = getThumbnailUrl(cursor);
        int activityType = getDefaultThumbResId(cursor);
        String name = CursorUtils.getString(cursor, "name");
        String setType = getSummary(cursor);
        boolean proExercise = CursorUtils.getBoolean(cursor, "pro");
        // The linked_to_next_in_order column becomes the item's initial selected state.
        boolean selected = CursorUtils.getBoolean(cursor, "linked_to_next_in_order");
        // The dayid column becomes orderInPlan, which later decides where round boundaries fall.
        int orderInPlan = CursorUtils.getInt(cursor, "dayid");
        return new WorkoutActivityItem(instanceId, activityDefId, thumbnail, activityType, name, setType, proExercise, selected, orderInPlan);
    }
}
