/*
 * Turns one database cursor row into a LinkedActivityItem, reading plain columns directly and the
 * thumbnail, default thumbnail resource and summary through inherited ActivityListItemDataHelper
 * methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelper;

public final class LinkedActivityCursorMapper extends ActivityListItemDataHelper implements DataHelper.CursorMapper {
    @Override
    public Object fromCursor(Cursor cursor) {
        int dayId = CursorUtils.getInt(cursor, "dayid");
        // The row must carry every column read here, all of which LinkedActivityRepository's query
        // selects; linked_to_next_in_order becomes the item's selected flag.
        return new LinkedActivityItem(
            CursorUtils.getLong(cursor, "_id"),
            CursorUtils.getLong(cursor, "actdefid"),
            getThumbnailUrl(cursor),
            getDefaultThumbResId(cursor),
            CursorUtils.getString(cursor, "name"),
            getSummary(cursor),
            CursorUtils.getBoolean(cursor, "pro"),
            CursorUtils.getBoolean(cursor, "linked_to_next_in_order"),
            dayId
        );
    }
}
