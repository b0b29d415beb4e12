/*
 * Turns one row of a club table cursor into a ClubItem for the club switcher list. fromCursor
 * reads the id, logo, gradient start, name and formatted address columns, then calls
 * openingHoursFrom for the "hours" column. That column holds a JSON list of opening periods, which
 * is parsed with LoganSquare and reduced to today's opening hours. A missing, empty or unparsable
 * hours value becomes an empty string, so a mapped item is always built.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import android.database.Cursor;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

import java.io.IOException;

public final class ClubItemCursorMapper extends DataHelper implements DataHelper.CursorMapper {

    /**
     * Reads each column by name through CursorUtils, so the cursor must already be on the wanted
     * row. The result is returned as Object to satisfy DataHelper.CursorMapper, but it is always a
     * ClubItem.
     */
    @Override
    public final Object fromCursor(Cursor cursor) {
        long clubId = CursorUtils.getLong(cursor, "id");
        String logo = CursorUtils.getString(cursor, "print_logo");

        // Fall back to the regular logo when no print logo is stored.
        if (TextUtils.isEmpty(logo)) {
            logo = CursorUtils.getString(cursor, "logo");
        }

        int gradientStart = CursorUtils.getInt(cursor, "gradient_start");
        String name = CursorUtils.getString(cursor, "name");
        String address = CursorUtils.getString(cursor, "formatted_address");

        String openingHours = openingHoursFrom(cursor);

        return new ClubItem(clubId, logo, gradientStart, name, address, openingHours);
    }

    /**
     * Parses the "hours" JSON into ClubOpeningPeriodJsonModel entries and asks ClubOpeningHours
     * for today's text. A null or empty column skips parsing. An IOException from parsing is
     * logged rather than thrown, so one bad row does not stop the list mapping; both cases fall
     * through to return "".
     */
    private static String openingHoursFrom(Cursor cursor) {
        String serializedOpeningHoursList = CursorUtils.getString(cursor, "hours");

        if (!TextUtils.isEmpty(serializedOpeningHoursList)) {
            try {
                return new ClubOpeningHours(
                        LoganSquare.parseList(
                                serializedOpeningHoursList,
                                ClubOpeningPeriodJsonModel.class
                        )
                ).getTodayOpeningHours();
            } catch (IOException exception) {
                Logger.logException(exception);
            }
        }

        return "";
    }

}
