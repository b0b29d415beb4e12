/*
 * Holds a group's id and name as a LoganSquare JSON object and creates the SQLite table "fitgroup"
 * that stores groups. The naming policy derives the JSON keys from the field names, so groupId
 * maps to "group_id".
 */
package velrato.android.common.structure.domain.db.group;

import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import fenterix.android.common.utils.DatabaseUtils;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class GroupTable {

    /**
     * An int, so a group read without a group_id key keeps the default 0.
     */
    @JsonField
    public int groupId;
    @JsonField
    public String name;

    public static void createTable(SQLiteDatabase db) {
        // group_id is the primary key, so rows are keyed by the group's own id instead of a local
        // _id. Only club_id, avatar and header_image may be null; every other column is NOT NULL.
        // The table holds more columns than this class has fields: descr, language and the
        // membership and permission flags are not part of the JSON mapping.
        DatabaseUtils.table(db, "fitgroup")
                .addColumn("group_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.PRIMARY_KEY).indexed()
                .addColumn("name", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("descr", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("language", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("joinable", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("allowed_to_comment", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("allowed_to_post", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("nr_members", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("joined", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("pending_invitation", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("club_id", DatabaseUtils.TYPE.INTEGER)
                .addColumn("avatar", DatabaseUtils.TYPE.TEXT)
                .addColumn("header_image", DatabaseUtils.TYPE.TEXT)
                .create();
    }
}
