/*
 * Drives the strength set editor end to end. A Deadlift definition and an entry holding one 10-rep
 * set at 50 kg go straight into the database, then the activity's detail screen opens. A tap on
 * its next set slot must start the editor for result with request code 9. The editor, built from
 * that exact intent, refuses a too-large amount, takes 12 reps for the added set, and returns
 * RESULT_OK on finishing. Feeding that result back must store both sets, read from the reps blob
 * as [10, 12].
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import velrato.android.common.AppBase;
import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;

/** Strength set editor: a tap on the next set slot opens the editor (request 9), which adds a set; the edited sets come back and are stored. */
@RunWith(RobolectricTestRunner.class)
public class StrengthActivityEditorActivityTest {

    @Test
    public void addedAndEditedSetComesBackToTheCaller() throws Exception {
        // Basic-auth profile with user id 7, written with commit() so it is stored before any
        // screen starts.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "editor@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        // Raw definition row with fixed columns; insertOrThrow makes a rejected row fail the test
        // at once instead of returning -1.
        ContentValues definition = new ContentValues();
        definition.put("actdefid", 501L);
        definition.put("name", "Deadlift");
        definition.put("name_safe", "Deadlift");
        definition.put("activitytype", 1);
        definition.put("usesweights", 1);
        definition.put("difficulty", 0);
        definition.put("def_set_type", 0);
        db.insertOrThrow("activitydef", null, definition);
        DateTime now = DateTime.now();
        // The single existing set: 10 reps at 50 kg, which becomes the first value of the expected
        // blob.
        ExerciseSet set = new ExerciseSet(10, new Weight(50f, WeightUnit.KG), SetType.REPS, 1);
        ExerciseEntry entry = new ExerciseEntry(null, null, 501L, 7, 0, 0, new TimeSpan(0, TimeUnit.SECONDS), false, 0,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now,
                Collections.singletonList(set), SetType.REPS, null, null, null, false, null, true, false);
        assertEquals(Integer.valueOf(1), new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value());

        // The caller: the activity's detail screen, whose set row opens the editor.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), entry.localId, 501L)).setup().get();
        StrengthSetContainerView sets = null;
        // Child 1 is the slot after the one stored set. The loop re-finds the container each round
        // and waits, about 2.5 s at most, until that slot is clickable.
        for (int i = 0; i < 50 && (sets == null || !sets.getChildAt(1).isClickable()); i++) {
            idle();
            sets = detail.findViewById(R.id.sets);
        }
        assertTrue(sets.getChildAt(1).isClickable());
        sets.getChildAt(1).performClick();
        // Takes and removes the recorded start, so the request code and intent checked here are
        // the ones the tap produced.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(9, request.requestCode);

        // Spinner.setSelection as on a device: the listener fires on a change only (Robolectric's default fires every time).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The editor adds a second set (a copy of the last one); the user types 12 reps for it.
        StrengthActivityEditorActivity editor = Robolectric.buildActivity(StrengthActivityEditorActivity.class, request.intent).setup().get();
        // One idle lets the editor's posted work run before its views are read.
        idle();
        // The remove button is expected visible once the editor holds its added second set.
        assertTrue(editor.findViewById(R.id.button_remove_set).getVisibility() == View.VISIBLE);
        EditText input = editor.findViewById(R.id.input_set_value);
        // getChildAt(1) is the added copy; its label text is kept so later checks can tell whether
        // typed input reached it.
        TextView secondSet = ((StrengthSetContainerView) editor.findViewById(R.id.sets)).getChildAt(1).findViewById(R.id.set_amount);
        String copied = secondSet.getText().toString();
        // More than 225 reps is refused with an error and not taken into the set.
        input.setText("300");
        // String.valueOf turns a missing error into "null", so the comparison fails instead of
        // throwing.
        assertEquals(editor.getString(R.string.input_error_amount_too_large), String.valueOf(input.getError()));
        // The refused 300 must leave the copy's label unchanged.
        assertEquals(copied, secondSet.getText().toString());
        input.setText("12");
        // 12 is within range, so the label must now differ from the copied text.
        assertTrue(!copied.equals(secondSet.getText().toString()));
        editor.finish();
        // Read after finish, so the editor must have set RESULT_OK by the time it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // The result goes back to the caller, which stores the edited sets.
        shadowOf(detail).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Polls up to about 2.5 s until the stored blob holds two values.
        for (int i = 0; i < 50 && reps(db, entry.localId).length < 2; i++) {
            idle();
        }
        // 10 from the original set, 12 from the typed one, in slot order.
        assertEquals("[10, 12]", Arrays.toString(reps(db, entry.localId)));
    }

    /**
     * Runs after each test, pass or fail, so the spinner property set before building the editor
     * does not carry into later tests in the same JVM.
     */
    @After
    public void realSpinnerOff() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Reads the reps blob of one actinst row and turns it into ints with ByteArrayConverter. It
     * expects the row to exist; moveToFirst is not checked.
     */
    private static int[] reps(SQLiteDatabase db, long id) {
        Cursor c = db.rawQuery("SELECT reps FROM actinst WHERE _id = ?", new String[]{String.valueOf(id)});
        c.moveToFirst();
        int[] reps = ByteArrayConverter.bytesToInts(c.getBlob(0));
        c.close();
        return reps;
    }

    /**
     * One poll step: a 50 ms sleep, then every task queued on the main looper runs.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
