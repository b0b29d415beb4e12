/*
 * Starts the app as the launcher would, follows its hand-off to AccessActivity and waits for the
 * background preload to stamp the preload_timestamp preference. It then checks the definitions it
 * wrote to the database. That preference is both the start check (0 means nothing was preloaded
 * yet) and the completion signal the polling loop waits on.
 */
package velrato.android.virtuagym.structure.domain.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

/** A new user's first access screen preloads the definitions shipped in the app's assets (src/main/assets/preload). */
@RunWith(RobolectricTestRunner.class)
public class DefinitionPreloadTest {

    @Test
    public void accessScreenOfANewUserPreloadsTheDefinitions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh preference store gives 0; any other value would mean the preload had already
        // run, and the test would prove nothing.
        assertEquals(0L, AppBase.prefs.getLong("preload_timestamp"));

        // The launcher hands a user with no session on to the access screen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is looked up through the manifest's MAIN/LAUNCHER filter in this
        // package rather than named; the first match is taken.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // setup() drives create, start and resume; the start of AccessActivity that follows is
        // only recorded by the shadow application, not carried out.
        Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(AccessActivity.class.getName(), shown.getComponent().getClassName());
        // The recorded intent is turned into a real activity so that its own lifecycle kicks off
        // the preloads.
        Robolectric.buildActivity(AccessActivity.class, shown).setup();

        // The three preloads run on Schedulers.io; the last step stamps preload_timestamp.
        for (int i = 0; i < 200 && AppBase.prefs.getLong("preload_timestamp") == 0L; i++) {
            // Polls for up to 200 × 25 ms = 5 seconds before the assertion below gives up.
            Thread.sleep(25);
        }
        assertTrue(AppBase.prefs.getLong("preload_timestamp") > 0L);

        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        assertEquals("Running", single(db, "SELECT name FROM activitydef WHERE actdefid = 511"));
        // The count pins the whole activitydef table to exactly the three definitions the preload
        // writes.
        assertEquals("3", single(db, "SELECT count(*) FROM activitydef"));
        assertEquals("kg", single(db, "SELECT unit_metric FROM bodymetricdef WHERE type = 'weight'"));
    }

    /**
     * Returns the first column of the first row as text, so count(*) comes back as "3"; the query
     * itself is the failure message when there is no row.
     */
    private static String single(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        try {
            assertTrue(sql, c.moveToFirst());
            return c.getString(0);
        } finally {
            c.close();
        }
    }
}
