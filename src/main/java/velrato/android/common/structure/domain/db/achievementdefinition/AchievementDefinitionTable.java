/*
 * Creates the achievement_definition table through the DatabaseUtils builder, with one column per
 * definition field. Rows are keyed by ach_id, the column that achievement_instance rows are joined
 * on.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

public final class AchievementDefinitionTable {
    public static void createTable(SQLiteDatabase database) {
        // ach_id carries only UNIQUE, and type and hint have no constraint, so those three may be
        // null. Every other column must be given a value. The UNIQUE ach_id is what lets
        // StoreDefinitionOperation's replace() overwrite an existing definition instead of adding
        // a duplicate.
        DatabaseUtils
                .table(database, "achievement_definition")
                .addColumn("ach_id", TYPE.INTEGER, CONSTRAINT.UNIQUE)
                .addColumn("name", TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn("url_id", TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn("thumb", TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn("hidden", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("points", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("type", TYPE.TEXT)
                .addColumn("achieved_message", TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn("hint", TYPE.TEXT)
                .create();
    }
}
