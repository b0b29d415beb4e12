/*
 * Turns the current row of a cursor into a ClubBannerItem, reading an integer id and five string
 * columns by name.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;

public final class ClubBannerMapper extends DataHelper implements DataHelper.CursorMapper<ClubBannerItem> {
    @Override
    public final ClubBannerItem fromCursor(Cursor cursor) {
        // Reads only the row the cursor is positioned on; the caller moves the cursor between
        // calls.
        return new ClubBannerItem(
                CursorUtils.getInt(cursor, "id"),
                CursorUtils.getString(cursor, "title"),
                CursorUtils.getString(cursor, "image"),
                CursorUtils.getString(cursor, "link"),
                CursorUtils.getString(cursor, "app_link"),
                CursorUtils.getString(cursor, "app_link_data"));
    }
}
