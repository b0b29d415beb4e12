/*
 * Holds one leaderboard entry of a challenge. It is filled by LoganSquare from JSON and read back
 * from the SQLite "challenge_ranking" table that createTable defines.
 */
package velrato.android.virtuagym.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * Several JSON keys come out in snake case and differ from the database columns: userDisplayName
 * reads "user_display_name" but the column is "user_displayname", and differenceSinceStart reads
 * "difference_since_start" but the column is "dif_since_start".
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ChallengeRankingInfo implements CursorMappable {

    @JsonField public int ranking;
    @JsonField public String userDisplayName;
    @JsonField public int userId;
    @JsonField public String userAvatar;
    @JsonField public String unit;
    @JsonField public boolean inProgress;
    /**
     * Kept as text, both here and in its TEXT column.
     */
    @JsonField public String differenceSinceStart;


    @Override
    public final CursorMappable readFromCursor(Cursor cursor) {
        ranking = cursor.getInt(cursor.getColumnIndex("ranking"));
        userDisplayName = cursor.getString(cursor.getColumnIndex("user_displayname"));
        userId = cursor.getInt(cursor.getColumnIndex("user_id"));
        userAvatar = cursor.getString(cursor.getColumnIndex("user_avatar"));
        unit = cursor.getString(cursor.getColumnIndex("unit"));
        // Only a stored 1 means in progress.
        inProgress = cursor.getInt(cursor.getColumnIndex("in_progress")) == 1;
        differenceSinceStart = cursor.getString(cursor.getColumnIndex("dif_since_start"));

        return this;
    }


    /**
     * ranking is the unique indexed column and there is no challenge column, so the table holds at
     * most one row per rank.
     */
    public static void createTable(SQLiteDatabase database) {
        DatabaseUtils.table(database, "challenge_ranking")
                .addColumn("ranking", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn("user_displayname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_avatar", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("unit", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("in_progress", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("dif_since_start", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
