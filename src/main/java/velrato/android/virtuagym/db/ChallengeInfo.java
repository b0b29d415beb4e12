/*
 * Holds one challenge record that LoganSquare fills from JSON, and maps it to and from rows of the
 * SQLite "challenge" table. createTable has to run before save can write a row or before a query
 * can yield a cursor for readFromCursor. save writes every field with a replace, so a row that
 * clashes on a unique column is overwritten rather than duplicated. readFromCursor fills this same
 * instance in place. Two helpers derive display values from the loaded fields: a countdown string
 * built from endTimestamp and a progress percentage.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * JSON keys come from the field names in snake case, so challengeName is read from
 * "challenge_name". The database uses different column names for several fields: "name", "descr",
 * "type" and "progress_perc".
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ChallengeInfo implements CursorMappable {
    @JsonField public int challengeId;
    @JsonField public String challengeName;
    @JsonField public double goalValue;
    @JsonField public String description;
    @JsonField public String summary;
    @JsonField public String unit;
    @JsonField public String rewardImage;
    @JsonField public String rewardName;
    @JsonField public String avatar;
    /**
     * Kept as a raw int from both JSON and the database, while joined is turned into a boolean.
     */
    @JsonField public int isPrivate;
    @JsonField public String challengeType;
    @JsonField public int startTimestamp;
    @JsonField public int combinedProgress;
    @JsonField public double progressValue;
    @JsonField public int progressPercent;
    @JsonField public boolean joined;
    /**
     * Seconds since the epoch, as getRemainingTimeText multiplies it by 1000 before comparing it
     * with the current time in milliseconds.
     */
    @JsonField public int endTimestamp;
    @JsonField public int recurringTime;
    @JsonField public int clubId;

    @Override
    public final CursorMappable readFromCursor(Cursor cursor) {
        challengeId = cursor.getInt(cursor.getColumnIndex("challenge_id"));
        challengeName = cursor.getString(cursor.getColumnIndex("name"));
        goalValue = cursor.getDouble(cursor.getColumnIndex("goal_value"));
        description = cursor.getString(cursor.getColumnIndex("descr"));
        summary = cursor.getString(cursor.getColumnIndex("summary"));
        unit = cursor.getString(cursor.getColumnIndex("unit"));
        rewardImage = cursor.getString(cursor.getColumnIndex("reward_image"));
        rewardName = cursor.getString(cursor.getColumnIndex("reward_name"));
        avatar = cursor.getString(cursor.getColumnIndex("avatar"));
        isPrivate = cursor.getInt(cursor.getColumnIndex("is_private"));
        challengeType = cursor.getString(cursor.getColumnIndex("type"));
        startTimestamp = cursor.getInt(cursor.getColumnIndex("start_timestamp"));
        combinedProgress = cursor.getInt(cursor.getColumnIndex("combined_progress"));
        progressValue = cursor.getDouble(cursor.getColumnIndex("progress_value"));
        progressPercent = cursor.getInt(cursor.getColumnIndex("progress_perc"));
        // Only a stored 1 counts as joined; any other integer reads as false.
        joined = cursor.getInt(cursor.getColumnIndex("joined")) == 1;
        endTimestamp = cursor.getInt(cursor.getColumnIndex("end_timestamp"));
        recurringTime = cursor.getInt(cursor.getColumnIndex("recurring_time"));
        clubId = cursor.getInt(cursor.getColumnIndex("club_id"));

        return this;
    }

    /**
     * Writes to the same column names that readFromCursor reads, so a saved challenge loads back
     * into the same fields.
     */
    public final void save(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("challenge_id", challengeId);
        values.put("name", challengeName);
        values.put("goal_value", goalValue);
        values.put("descr", description);
        values.put("summary", summary);
        values.put("unit", unit);
        values.put("reward_image", rewardImage);
        values.put("reward_name", rewardName);
        values.put("avatar", avatar);
        values.put("is_private", isPrivate);
        values.put("type", challengeType);
        values.put("start_timestamp", startTimestamp);
        values.put("combined_progress", combinedProgress);
        values.put("progress_value", progressValue);
        values.put("progress_perc", progressPercent);
        // Stored as 1 or 0 to match the "== 1" test in readFromCursor.
        values.put("joined", joined ? 1 : 0);
        values.put("end_timestamp", endTimestamp);
        values.put("recurring_time", recurringTime);
        values.put("club_id", clubId);

        // SQLite replace deletes any row that conflicts on a unique column and then inserts this
        // one.
        db.replace("challenge", null, values);
    }

    /**
     * Only end_timestamp, recurring_time and club_id are created without NOTNULL, so save fails
     * for a challenge whose other string fields are null.
     */
    public static void createTable(SQLiteDatabase database) {
        DatabaseUtils.table(database, "challenge")
                .addColumn("challenge_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn("name", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("goal_value", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("descr", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("summary", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("unit", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("reward_image", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("reward_name", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("avatar", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("is_private", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("type", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("start_timestamp", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("combined_progress", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("progress_value", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("progress_perc", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("joined", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("end_timestamp", DatabaseUtils.TYPE.INTEGER)
                .addColumn("recurring_time", DatabaseUtils.TYPE.INTEGER)
                .addColumn("club_id", DatabaseUtils.TYPE.INTEGER)
                .create();

    }

    /**
     * returns remaining time until end_timestamp, in the format dd:HH:mm:ss, returns "" if time is up
     */
    public final String getRemainingTimeText() {
        // Example: 90061 seconds left gives days = 1, shown as "01". The remaining 3661 seconds
        // format as "01:01:01", so the result is "01:01:01:01". With 100 or more days left, the
        // day part grows to three digits.
        long currentTime = System.currentTimeMillis();
        long endTime = (long) endTimestamp * 1000; // convert to milliseconds
        // get remaining seconds
        long remainingTime = (endTime - currentTime) / 1000;
        // Integer division truncates toward zero, so hmsTime below keeps the sign of
        // remainingTime. For -5 seconds, days is 0 and hmsTime is -5, so the method returns "". At
        // exactly 0 it returns "00:00:00:00".
        long days = remainingTime / 86400;
        String daysStr = "";
        String daysSeparatorStr = ":";
        String hmsTimeString = "";

        if (days < 10) {
            daysStr = "0" + days;
        } else {
            daysStr = days + "";
        }

        long hmsTime = remainingTime - (days * 86400);
        if (hmsTime < 0) return "";

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // The leftover seconds are formatted as if they were a moment on the first epoch day.
        // Using UTC stops the local zone offset from being added to the hours.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        hmsTimeString = formatter.format(new Date(hmsTime * 1000));

        String result = daysStr + daysSeparatorStr + hmsTimeString;
        return result;
    }

    /**
     * A goal of 0 is shown as fully complete. Otherwise the stored percent is returned as is,
     * without being computed from progressValue.
     */
    public final int getProgressPercentage() {
        if (goalValue == 0) return 100;
        else return progressPercent;
    }

}
