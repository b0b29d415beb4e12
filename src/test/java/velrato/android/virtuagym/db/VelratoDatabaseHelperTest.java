/*
 * Opens the helper's database before each test and installs a proxy AppComponent, so the write
 * operations and mappers, which look the database up in AppComponentHolder, reach it. Each test
 * writes a row through an operation or raw SQL and reads it back through a mapper or
 * sqlite_master. After each test the holder is cleared and the database closed. @Config swaps in a
 * plain Application, so the manifest's Application class is not started.
 */
package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricInsert;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.food.Food;
import velrato.android.common.structure.domain.model.food.FoodMapper;
import velrato.android.common.structure.injection.AppComponent;

/**
 * The db classes take their database from AppComponentHolder; here a component answering getDatabase() with the
 * helper's database and each unit getter with the unit enum's first constant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelratoDatabaseHelperTest {
    /**
     * Set in open() and returned by the proxy's getDatabase, so tests and the code under test
     * share one connection.
     */
    private SQLiteDatabase db;

    @Before
    public void open() {
        // Opening the writable database here means the tables already exist when each test runs.
        db = new VelratoDatabaseHelper(RuntimeEnvironment.getApplication(), "test.db").getWritableDatabase();
        // Calls other than getDatabase whose return type is not an enum answer null, so code
        // reaching further component members gets null.
        AppComponentHolder.applicationComponent = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[]{AppComponent.class}, (proxy, method, args) -> "getDatabase".equals(method.getName()) ? db
                        : method.getReturnType().isEnum() ? method.getReturnType().getEnumConstants()[0] : null);
    }

    @After
    public void close() {
        // Cleared before closing, so code running later in the process does not reach this closed
        // database through the holder.
        AppComponentHolder.applicationComponent = null;
        db.close();
    }

    @Test
    public void createsTheTablesTheWritersUse() {
        // Each name must match exactly one sqlite_master table row; the table name is the
        // assertion message, so a failure names the missing table.
        for (String table : new String[]{"actinst", "bodymetrics", "activitydef", "food_definition", "food_portion", "food_barcode", "food_instance"}) {
            try (Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name=?", new String[]{table})) {
                assertEquals(table, 1, c.getCount());
            }
        }
    }

    @Test
    public void storedBodyMetricReadsBack() {
        BodyMetric metric = new BodyMetric(7, "weight", 82.5f, DateTime.now(), "kg", true);
        // The operation's result is the number of rows written: 1 for a one-item list.
        assertEquals(Integer.valueOf(1), new BodyMetricInsert(Collections.singletonList(metric)).execute().toBlocking().value());
        try (Cursor c = db.rawQuery("select * from bodymetrics", null)) {
            assertTrue(c.moveToFirst());
            // The mapper reads the cursor's current row, which is why moveToFirst must succeed
            // first.
            BodyMetric read = BodyMetricMapper.bodyMetricFromCursor(c);
            assertEquals("weight", read.type);
            assertEquals(82.5f, read.value, 0.001f);
            assertEquals(7, read.userId);
        }
    }

    @Test
    public void storedActivityInstanceReadsBack() {
        // The values read back below are 145 as the definition id, 600 seconds, 250 kcal and
        // client id "c1".
        ExerciseEntry entry = new ExerciseEntry(null, 99L, 145L, 7, 90, 0, new TimeSpan(600, TimeUnit.SECONDS), true, 250,
                new Speed(10f, null), new Distance(5f, null), null, null, null, null, null, 1, DateTime.now(),
                DateTime.now(), new ArrayList<>(), SetType.REPS, null, null, null, false, "c1", false, false);
        assertEquals(Integer.valueOf(1), new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value());
        // The row is selected by the entry's localId, read after the insert, so the read matches
        // this entry's row.
        try (Cursor c = db.rawQuery("select * from actinst where _id = ?", new String[]{String.valueOf(entry.localId)})) {
            assertTrue(c.moveToFirst());
            ExerciseEntry read = (ExerciseEntry) new ActivityMapper().fromCursor(c);
            assertEquals(145L, read.definitionId);
            assertEquals(600, read.duration.getTotalSeconds());
            // kcal is a pair; the stored 250 comes back in its first part.
            assertEquals(250, read.kcal.first);
            assertEquals("c1", read.clientId);
        }
    }

    @Test
    public void storedFoodKeepsItsDbId() {
        // Raw SQL skips the writers, so only the mapper's column mapping is tested: db_id 3 must
        // come back as dbId 3.
        db.execSQL("insert into food_definition (name, kcal, db_id, is_verified, allowed_to_add_or_edit, type) values ('Apple', 52, 3, 1, 0, 0)");
        try (Cursor c = db.rawQuery("select * from food_definition", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(Integer.valueOf(3), ((Food) new FoodMapper().fromCursor(c)).dbId);
        }
    }

    /** The activity search box's text: words stay apart (the browser matches it against "Bench press"). */
    @Test
    public void searchTextKeepsOneSpaceBetweenWords() {
        // Traced: "bench  press!" loses the "!" and its double space becomes one, giving "bench
        // press".
        assertEquals("bench press", VelratoDatabaseHelper.sanitizeName("bench  press!"));
    }
}
