/*
 * Round-trips the intake form without any server. It fills the goal spinner, the description and
 * the mandatory checkbox, then saves through the menu. It checks the dirty medical_info rows
 * stored for member 41, then opens a second editor and waits until the same values are shown
 * again. The first editor must finish before the database is read, because it finishes only after
 * the save.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** The coach edits the selected client's intake; it is stored and shown again on the next edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoachHomeActivityTest.CoachBuild.class)
public class EditIntakeActivityTest {

    @Test
    public void savedIntakeIsStoredAndLoadedBack() throws Exception {
        // Member 41 is the selected client that both the save and the reload key on. commit()
        // makes it visible before the activity starts.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "coach@example.com").putInt("profile.userid", 3)
                .putInt("selected_coach_client.member_id", 41).commit();
        // As IntakePresenter.openEditIntake opens it.
        final EditIntakeActivity edit = Robolectric.buildActivity(EditIntakeActivity.class,
                EditIntakeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((Spinner) edit.findViewById(R.id.main_goal_spinner)).setSelection(2);
        ((EditText) edit.findViewById(R.id.edit_main_goal_description)).setText("Run 10k");
        ((CheckBox) edit.findViewById(R.id.mandatory_intake_checkbox)).setChecked(true);
        // clickMenuItem returns true only when the item is found and the click is handled, so this
        // also fails if the save entry is missing.
        assertTrue(shadowOf(edit).clickMenuItem(R.id.menu_save));
        // The editor finishes after saving, so waiting for that orders the database read after the
        // write.
        CoachHomeActivityTest.waitFor(() -> edit.isFinishing());

        // Each intake field is stored as its own row keyed by type, so a type-to-value map gathers
        // them. dirty = 1 limits it to rows awaiting upload.
        Map<String, String> stored = new HashMap<>();
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT type, value FROM medical_info WHERE member_id = 41 AND dirty = 1", null);
        while (c.moveToNext()) {
            stored.put(c.getString(0), c.getString(1));
        }
        c.close();
        // Spinner position 2 is expected to store "power", and the checked box "1" under parq.
        assertEquals("power", stored.get("main_goal"));
        assertEquals("Run 10k", stored.get("main_goal_extra_info"));
        assertEquals("1", stored.get("parq"));

        // A fresh editor must load the stored values itself. Its fields fill asynchronously, hence
        // the wait below on all three.
        final EditIntakeActivity again = Robolectric.buildActivity(EditIntakeActivity.class,
                EditIntakeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        final EditText description = again.findViewById(R.id.edit_main_goal_description);
        final Spinner goal = again.findViewById(R.id.main_goal_spinner);
        final CheckBox mandatory = again.findViewById(R.id.mandatory_intake_checkbox);
        CoachHomeActivityTest.waitFor(() -> "Run 10k".equals(description.getText().toString())
                && goal.getSelectedItemPosition() == 2 && mandatory.isChecked());
    }
}
