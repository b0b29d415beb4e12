/*
 * Turns the cursor's current row into a GroupOverviewItem by reading its group_id, name, avatar
 * and joined columns through CursorUtils.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;

public final class GroupOverviewItemCursorMapper extends DataHelper implements DataHelper.CursorMapper {
    @Override
    public final GroupOverviewItem fromCursor(Cursor cursor) {
        // Reads only the row the cursor is positioned on, so the caller is responsible for moving
        // the cursor.
        return new GroupOverviewItem(CursorUtils.getInt(cursor, "group_id"),
                CursorUtils.getString(cursor, "name"),
                CursorUtils.getString(cursor, "avatar"),
                CursorUtils.getBoolean(cursor, "joined"));
    }
}
