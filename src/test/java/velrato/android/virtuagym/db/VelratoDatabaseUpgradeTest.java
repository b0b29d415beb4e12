/*
 * Builds a schema-version-71 database by hand, with actinst and bodymetrics as they were then,
 * stamps it 71 and closes it. It then reopens the file through VelratoDatabaseHelper, so the
 * helper's upgrade runs up to version 81. The first test checks that every row survives and that
 * user_id comes from the profile.userid preference for logged rows and stays null for
 * timestamp-less ones. It also checks that stored reps still map to sets and that the new tables
 * exist. The second test checks the new per-set rest column. Each test uses its own file name, so
 * neither sees the other's rows.
 */
package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

/** An installed app's database of schema version 71 opened by the current helper (onUpgrade 72..81). */
@RunWith(RobolectricTestRunner.class)
public class VelratoDatabaseUpgradeTest {

    @Test
    public void upgradeKeepsTheUsersRowsAndGivesEachSetTheOldRest() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes the preference synchronously, so the user id 42 is in place before the
        // helper's upgrade runs further down.
        AppBase.prefs.prefs.edit().putInt("profile.userid", 42).commit();
        // Opened directly rather than through the helper, so neither onCreate nor onUpgrade runs
        // while the old schema is built.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null);
        // actinst and bodymetrics as they were before version 72 (no user, plan-instance or per-set columns).
        old.execSQL("create table actinst (_id integer primary key autoincrement,actinstid integer,actdefid integer not null,ord integer,done integer,kcal real,coach_note text,dirty integer,deleted integer,timestamp integer,modified integer not null,reps blob,weights blob,inst_rest_period integer,distance real,speed real,duration integer,inst_rest_after_exercise integer,steps integer,plan_definition_local_id integer,planid integer,external_activity_id text,external_origin text,client_id text,dayid integer,dayname text)");
        // This old bodymetrics has no user_id column, so the later query on user_id can only
        // succeed if the upgrade adds it.
        old.execSQL("create table bodymetrics (_id integer primary key autoincrement,metricid text,type text not null,value real not null,unit text,modified integer not null,timestamp integer not null,deleted integer not null,dirty integer,manual INTEGER NOT NULL DEFAULT(1))");
        ContentValues logged = new ContentValues();
        logged.put("actdefid", 145);
        logged.put("ord", 1);
        logged.put("done", 1);
        logged.put("deleted", 0);
        // The timestamp marks this as a logged exercise; the second actinst row below has none and
        // must end up with no user.
        logged.put("timestamp", 1_700_000_000_000L);
        logged.put("modified", 1_700_000_000_000L);
        // Reps 10, 8 and 6 are stored as the converter's blob; after the upgrade ActivityMapper
        // must still read them back as three sets, the second with 8 reps.
        logged.put("reps", ByteArrayConverter.intsToBytes(Arrays.asList(10, 8, 6)));
        logged.put("inst_rest_period", 45);
        old.insert("actinst", null, logged);
        // actdefid 146 sorts after 145 under "order by actdefid", so this timestamp-less row is
        // the cursor's second row.
        old.execSQL("insert into actinst (actdefid, ord, deleted, modified, reps, inst_rest_period) values (146, 1, 0, 0, '12', 60)");
        old.execSQL("insert into bodymetrics (type, value, unit, modified, timestamp, deleted) values ('weight', 80, 'kg', 0, 0, 0)");
        // setVersion writes SQLite's user_version; the helper sees 71 below its own 81 and runs
        // onUpgrade over every step in between.
        old.setVersion(71);
        old.close();

        // getWritableDatabase is the call that opens the file and performs the upgrade.
        SQLiteDatabase db = new VelratoDatabaseHelper(app, "old.db").getWritableDatabase();
        assertEquals(81, db.getVersion());
        try (Cursor c = db.rawQuery("select * from actinst order by actdefid", null)) {
            assertEquals(2, c.getCount());
            assertTrue(c.moveToFirst());
            // The mapper reads the cursor's current row, the one with actdefid 145; the cast holds
            // for the mapper's result on this row.
            ExerciseEntry entry = (ExerciseEntry) new ActivityMapper().fromCursor(c);
            assertEquals(Integer.valueOf(42), entry.userId);
            assertEquals(3, entry.sets.size());
            assertEquals(8, entry.sets.get(1).reps);
            // A plan's template row (no timestamp) belongs to no user.
            assertTrue(c.moveToNext());
            // getColumnIndex finds user_id only because the upgrade added the column; isNull then
            // checks that the template row got no owner.
            assertTrue(c.isNull(c.getColumnIndex("user_id")));
        }
        try (Cursor c = db.rawQuery("select user_id from bodymetrics", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(42, c.getInt(0));
        }
        for (String table : new String[]{"plan_instance", "check_in_barcode", "food_definition"}) {
            try (Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name=?", new String[]{table})) {
                // Passing the table name as the message makes a failing run name the missing
                // table; a count of 1 means sqlite_master holds exactly one table with that name.
                assertEquals(table, 1, c.getCount());
            }
        }
        db.close();
    }

    /** Upgrading past version 76 gives each of the five sets the row's old single rest, comma separated. */
    @Test
    public void upgradeStoresTheOldRestOncePerSet() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("rests.db"), null);
        old.execSQL("create table actinst (_id integer primary key autoincrement,actinstid integer,actdefid integer not null,ord integer,done integer,kcal real,coach_note text,dirty integer,deleted integer,timestamp integer,modified integer not null,reps blob,weights blob,inst_rest_period integer,distance real,speed real,duration integer,inst_rest_after_exercise integer,steps integer,plan_definition_local_id integer,planid integer,external_activity_id text,external_origin text,client_id text,dayid integer,dayname text)");
        old.execSQL("create table bodymetrics (_id integer primary key autoincrement,metricid text,type text not null,value real not null,unit text,modified integer not null,timestamp integer not null,deleted integer not null,dirty integer,manual INTEGER NOT NULL DEFAULT(1))");
        old.execSQL("insert into actinst (actdefid, ord, deleted, modified, reps, inst_rest_period) values (145, 1, 0, 0, '12', 45)");
        old.setVersion(71);
        old.close();

        SQLiteDatabase db = new VelratoDatabaseHelper(app, "rests.db").getWritableDatabase();
        // rests_after_sets is not in the hand-made schema, so reading it proves the upgrade added
        // and filled the column.
        try (Cursor c = db.rawQuery("select rests_after_sets from actinst", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("45,45,45,45,45", c.getString(0));
        }
        db.close();
    }
}
