/*
 * Creates the achievement_instance table, one row per earned achievement, keyed by a unique
 * ach_id. AchievementListQuery joins it to achievement_definition on that id, skips rows whose
 * deleted is nonzero and sorts by timestamp_achieved, newest first.
 */
package velrato.android.common.structure.domain.db.achievementinstance;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

public final class AchievementInstanceTable {
    public static void createTable(SQLiteDatabase database) {
        // viewed is the only column besides ach_id without NOT NULL. MarkViewedOperation sets it
        // to 1.
        DatabaseUtils
                .table(database, "achievement_instance")
                .addColumn("ach_id", TYPE.INTEGER, CONSTRAINT.UNIQUE)
                .addColumn("deleted", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("timestamp_achieved", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("progress", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("viewed", TYPE.INTEGER)
                .create();
    }
}
