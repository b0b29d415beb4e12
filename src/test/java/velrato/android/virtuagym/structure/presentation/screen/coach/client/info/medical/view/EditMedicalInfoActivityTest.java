/*
 * Round-trips the medical info form without any server. It types injuries, emergency contact and
 * phone, then saves through the menu. It reads the dirty, undeleted medical_info rows of member 41
 * back, then opens a second editor and waits for the contact and injuries to reappear. The save
 * must finish before the read, which the isFinishing wait ensures.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;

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

/** The coach edits the selected client's medical info; it is stored and shown again on the next edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoachHomeActivityTest.CoachBuild.class)
public class EditMedicalInfoActivityTest {

    @Test
    public void savedMedicalInfoIsStoredAndLoadedBack() throws Exception {
        // Member 41 is the selected client; commit() writes it before the editor reads it.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "coach@example.com").putInt("profile.userid", 3)
                .putInt("selected_coach_client.member_id", 41).commit();
        // As MedicalInfoPresenter opens it from the client's info tab.
        final EditMedicalInfoActivity edit = Robolectric.buildActivity(EditMedicalInfoActivity.class,
                EditMedicalInfoActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) edit.findViewById(R.id.edit_injuries_description)).setText("Left knee");
        ((EditText) edit.findViewById(R.id.edit_emergency_contact)).setText("Sam");
        ((EditText) edit.findViewById(R.id.edit_emergency_phone)).setText("0612345678");
        // Asserting the boolean makes a missing save item fail here instead of at the database
        // check.
        assertTrue(shadowOf(edit).clickMenuItem(R.id.menu_save));
        // The editor finishes only after storing, so this wait orders the query after the save.
        CoachHomeActivityTest.waitFor(() -> edit.isFinishing());

        Map<String, String> stored = new HashMap<>();
        // Only live rows are kept: without deleted = 0, a deleted row of the same type could
        // overwrite the live value in the map.
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT type, value FROM medical_info WHERE member_id = 41 AND deleted = 0 AND dirty = 1", null);
        while (c.moveToNext()) {
            stored.put(c.getString(0), c.getString(1));
        }
        c.close();
        // Each field lands under its own type key: injury_extra_info, emergency_contact_name,
        // emergency_phone_number.
        assertEquals("Left knee", stored.get("injury_extra_info"));
        assertEquals("Sam", stored.get("emergency_contact_name"));
        assertEquals("0612345678", stored.get("emergency_phone_number"));

        // The second editor must show what the first stored. The values load asynchronously, hence
        // the polling below.
        EditMedicalInfoActivity again = Robolectric.buildActivity(EditMedicalInfoActivity.class,
                EditMedicalInfoActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        final EditText contact = again.findViewById(R.id.edit_emergency_contact);
        final EditText injuries = again.findViewById(R.id.edit_injuries_description);
        CoachHomeActivityTest.waitFor(() -> "Sam".equals(contact.getText().toString())
                && "Left knee".equals(injuries.getText().toString()));
    }
}
