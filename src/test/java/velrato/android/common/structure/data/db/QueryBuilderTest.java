/*
 * Runs QueryBuilder output against an in-memory SQLite table, checking both the generated SQL text
 * and which row ids each query selects.
 */
package velrato.android.common.structure.data.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryBuilderTest {

    /** The plan uploads' filters: planid unset (new plan) or set (changed plan), quoted text kept whole. */
    @Test
    public void argumentlessStepsTestForNullAndValuesAreSqlLiterals() {
        // A null path gives an in-memory database that vanishes on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table plan (_id integer primary key, planid integer, name text, dirty integer, deleted integer)");
        // Row 1 is the only unsynced one: row 3 also has no planid but is deleted, row 2 has a
        // planid, and row 4 has a planid but is not dirty. The doubled quote stores Tom's plan.
        db.execSQL("insert into plan values (1, null, 'Tom''s plan', 1, 0), (2, 55, 'Legs', 1, 0), (3, null, 'Old', 1, 1), (4, 56, 'Arms', 0, 0)");

        // equalTo() with no argument renders IS NULL, and value(true) renders 1, as the assertion
        // below shows.
        QueryBuilder.Query unsynced = new QueryBuilder().select().clause("FROM", "plan").clause("WHERE", "planid").equalTo()
                .clause("AND", "dirty").value(true).clause("AND", "deleted").value(0).build();
        assertEquals("SELECT * FROM plan WHERE planid IS NULL AND dirty = 1 AND deleted = 0", unsynced.sql);
        assertEquals("1", ids(db, unsynced));

        // Of the rows with a planid, only row 2 is dirty; row 4 has dirty 0.
        QueryBuilder.Query updated = new QueryBuilder().select("_id").from("plan").where("planid").notEqualTo()
                .and("dirty").equalTo(1).orderBy("_id DESC").build();
        assertEquals("2", ids(db, updated));

        // The query runs with no bind arguments, so the apostrophe must be escaped inside the
        // generated literal to match row 1.
        QueryBuilder.Query named = new QueryBuilder().select("_id").from("plan").where("name").equalTo("Tom's plan").build();
        assertEquals("1", ids(db, named));
        db.close();
    }

    private static String ids(SQLiteDatabase db, QueryBuilder.Query query) {
        StringBuilder ids = new StringBuilder();
        try (Cursor c = db.rawQuery(query.sql, null)) {
            while (c.moveToNext()) {
                // Ids are joined by commas; no rows give an empty string.
                ids.append(ids.length() > 0 ? "," : "").append(c.getLong(0));
            }
        }
        return ids.toString();
    }
}
