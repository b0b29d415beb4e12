/*
 * Converts achievement instances between three forms. mapAll turns API JSON models into domain
 * objects, toContentValues turns domain objects into database ContentValues, and
 * instanceFromCursor, also reached through fromCursor, turns database rows back into domain
 * objects. The database form keys columns by name, stores the achieved time in milliseconds and
 * stores the flags as 0 or 1. toContentValues and instanceFromCursor must use the same column
 * names for a record to round-trip.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class AchievementInstanceMapper extends DataHelper implements DataHelper.CursorMapper,
        DataHelper.ListMapper<AchievementInstanceJsonModel, AchievementInstance> {

    @Override
    public final Object fromCursor(Cursor cursor) {
        // Delegates to the static reader so the interface path and direct callers share one column
        // mapping.
        return instanceFromCursor(cursor);
    }

    @Override
    public final List<AchievementInstance> mapAll(List<AchievementInstanceJsonModel> jsonModels) {
        final List<AchievementInstance> achievementInstances = new ArrayList<>();
        // Builds one instance per JSON model, in input order; an empty list yields an empty list.
        for (int i = 0; i < jsonModels.size(); i++) {
            final AchievementInstanceJsonModel jsonModel = jsonModels.get(i);
            // The API sends the achieved time in seconds, while the database column holds
            // milliseconds, as written by toContentValues and read by instanceFromCursor.
            DateTime achieved = DateTime.ofSeconds(jsonModel.timestampAchieved);
            // Only a deleted value of exactly 1 counts as deleted, so 0 or 2 both give false.
            // viewed always starts false for data from the API.
            achievementInstances.add(new AchievementInstance(
                    jsonModel.achievementId,
                    jsonModel.progress,
                    jsonModel.deleted == 1, // deleted
                    achieved, // achieved timestamp
                    false)); // hasBeenViewed
        }
        return achievementInstances;
    }

    public static ContentValues toContentValues(final AchievementInstance object) {
        ContentValues contentValues = new ContentValues();

        // This date represents the moment in time when the achievement was achieved.
        DateTime achievedDate = object.achieved;

        contentValues.put("ach_id", object.achievementId);
        contentValues.put("progress", object.progress);
        contentValues.put("deleted", object.deleted ? 1 : 0);
        // achieved must be non-null, because its millis are read without a check.
        contentValues.put("timestamp_achieved", achievedDate.getMillis());
        
        // The viewed key is left out when false, so an insert gets the column's default and an
        // update keeps the value already stored.
        if (object.viewed) {
            contentValues.put("viewed", 1);
        }

        return contentValues;
    }

    /**
     * The cursor must already sit on the row to read. Columns are fetched by name, so their order
     * in the query does not matter.
     */
    public static AchievementInstance instanceFromCursor(Cursor cursor) {
        // Read the moment the achievement was achieved.
        final long timestampAchieved = CursorUtils.getLong(cursor, "timestamp_achieved");
        DateTime achievedDateTime = DateTime.ofMillis(timestampAchieved);

        final long id = CursorUtils.getLong(cursor, "ach_id");
        final int progress = CursorUtils.getInt(cursor, "progress");

        final boolean deleted = CursorUtils.getBoolean(cursor, "deleted");

        final boolean viewed = CursorUtils.getBoolean(cursor, "viewed");

        return new AchievementInstance(id, progress, deleted, achievedDateTime, viewed);
    }
}
