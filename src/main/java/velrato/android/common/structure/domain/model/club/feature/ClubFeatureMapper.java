/*
 * Turns database cursor rows into ClubFeatureValue objects. fromCursor reads the name, club_id and
 * enabled columns and resolves the name through ClubFeatureType.fromString. A name with no
 * matching feature is logged and rethrown as InvalidCursorException. FeatureList is a list of such
 * values tied to one club id.
 */
package velrato.android.common.structure.domain.model.club.feature;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.log.Logger;

import java.util.ArrayList;

public final class ClubFeatureMapper extends DataHelper implements DataHelper.CursorMapper {

    @Override
    public final Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return toClubFeature(cursor);
    }

    private static ClubFeatureValue toClubFeature(Cursor cursor) throws InvalidCursorException {
        try {
            return new ClubFeatureValue(ClubFeatureType.fromString(CursorUtils.getString(cursor, "name")), CursorUtils.getLong(cursor, "club_id"), CursorUtils.getBoolean(cursor, "enabled"));
        } catch (ClubFeatureType.UnknownFeatureException e) {
            Logger.logException(e);
            // Callers only see InvalidCursorException, with the unknown-feature exception passed
            // in as its cause.
            throw new InvalidCursorException(e);
        }
    }

    @SuppressWarnings("serial")
    public static final class FeatureList extends ArrayList<ClubFeatureValue> {
        private int clubId;

        // Adds a feature value for this list's club to the given list.
        public static boolean addFeature(FeatureList featureList, ClubFeatureType feature, boolean enabled) {
            // The int clubId widens to the long field of ClubFeatureValue, and the result is
            // ArrayList.add's, which is always true.
            return featureList.add(new ClubFeatureValue(feature, featureList.clubId, enabled));
        }

        public FeatureList(int clubId) {
            this.clubId = clubId;
        }
    }
}
