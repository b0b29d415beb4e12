package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;

/** Job 6: the activity diary lists today's activity of the logged-in user, and a tap on its picture marks it done. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDiaryActivityTest {

    @Test
    public void todaysActivityIsListedAndMarkedDone() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "diary@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        ContentValues definition = new ContentValues();
        definition.put("actdefid", 145L);
        definition.put("name", "Rowing");
        definition.put("name_safe", "Rowing");
        definition.put("activitytype", 0);
        definition.put("difficulty", 0);
        definition.put("def_set_type", 0);
        db.insertOrThrow("activitydef", null, definition);
        DateTime now = DateTime.now();
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        assertEquals(Integer.valueOf(1), new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value());

        // As Navigator.openActivityDiary opens it.
        Intent intent = ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), now, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityDiaryActivity screen = Robolectric.buildActivity(ActivityDiaryActivity.class, intent).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = screen.findViewById(R.id.list);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Rowing", ((TextView) row.findViewById(com.facebook.R.id.title)).getText().toString());

        assertEquals(View.GONE, row.findViewById(R.id.done).getVisibility());
        assertEquals(0, done(db, entry.localId));

        // Tapping the picture marks the activity done.
        row.findViewById(R.id.thumbnail_frame).performClick();
        for (int i = 0; i < 50 && done(db, entry.localId) == 0; i++) {
            idle();
        }
        assertEquals(1, done(db, entry.localId));
    }

    private static int done(SQLiteDatabase db, long id) {
        Cursor c = db.rawQuery("SELECT done FROM actinst WHERE _id = ?", new String[]{String.valueOf(id)});
        c.moveToFirst();
        int done = c.getInt(0);
        c.close();
        return done;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
