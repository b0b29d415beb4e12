/*
 * Builds one GroupItem from the cursor's current row by reading the group_id, name and avatar
 * columns.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;

public final class GroupItemCursorMapper extends DataHelper implements DataHelper.CursorMapper {
    @Override
    public Object fromCursor(Cursor cursor) {
        int groupId = CursorUtils.getInt(cursor, "group_id");
        String name = CursorUtils.getString(cursor, "name");
        // A null avatar is allowed here, because GroupItem replaces it with an empty string.
        String avatarUrl = CursorUtils.getString(cursor, "avatar");

        return new GroupItem(groupId, name, avatarUrl);
    }
}
