/*
 * Checks that a note written on the selected client is stored once and marked for upload. The
 * first test sends a note through the compose screen and reads the single member_note row back.
 * The second rebuilds that row into a MemberNote and saves it again through MedicalInfoWriter, as
 * the upload sync does, then counts the rows. The row count only holds because each test starts
 * with an empty note table.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** The coach writes a note on the selected client; it is stored for the upload sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoachHomeActivityTest.CoachBuild.class)
public class ComposeNoteActivityTest {

    @Test
    public void sentNoteIsStoredForTheSelectedClient() throws Exception {
        // Member 41 is the selected client the note must be stored for.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "coach@example.com").putInt("profile.userid", 3)
                .putInt("selected_coach_client.member_id", 41).commit();
        // Takes the last NoteType constant, whatever it is. The check below compares against its
        // technical value rather than a literal, so it still holds if the constants change.
        NoteType type = NoteType.values()[NoteType.values().length - 1];
        // As the notes tab opens it for a note category.
        final ComposeNoteActivity compose = Robolectric.buildActivity(ComposeNoteActivity.class,
                ComposeNoteActivity.createIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        ((EditText) compose.findViewById(R.id.message)).setText("Knee feels better");
        // true means the send item existed and handled the click.
        assertTrue(shadowOf(compose).clickMenuItem(R.id.send));
        // The screen finishes after the note is stored, so the query below sees it.
        CoachHomeActivityTest.waitFor(() -> compose.isFinishing());

        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT member_id, note_text, note_type, dirty FROM member_note", null);
        // The whole table must hold exactly one row, so a duplicate insert fails here.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(41, c.getInt(0));
        assertEquals("Knee feels better", c.getString(1));
        assertEquals(type.getTechnicalValue(), c.getString(2));
        // dirty = 1 marks the note for the upload sync.
        assertEquals(1, c.getInt(3));
        c.close();
    }

    /** The upload sync saves a sent note again when the server answers not found; it stays stored once. */
    @Test
    public void noteSavedAgainByTheUploadSyncStaysStoredOnce() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "coach@example.com").putInt("profile.userid", 3)
                .putInt("selected_coach_client.member_id", 41).commit();
        // Same setup and send as the first test, so a stored note exists to save again.
        final ComposeNoteActivity compose = Robolectric.buildActivity(ComposeNoteActivity.class,
                ComposeNoteActivity.createIntent(RuntimeEnvironment.getApplication(), NoteType.values()[NoteType.values().length - 1])).setup().get();
        ((EditText) compose.findViewById(R.id.message)).setText("Knee feels better");
        assertTrue(shadowOf(compose).clickMenuItem(R.id.send));
        CoachHomeActivityTest.waitFor(() -> compose.isFinishing());

        // As MemberNotesUploadSync reads the unsynced note and saves it again.
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery("SELECT * FROM member_note", null);
        // Reads the row with every column (SELECT *) so the mapper rebuilds the note with the
        // identity stored for it.
        c.moveToFirst();
        MemberNote stored = (MemberNote) new MemberNoteMapper().fromCursor(c);
        c.close();
        // Blocks until the second save completes before counting.
        MedicalInfoWriter.save(stored).toBlocking().value();

        c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT COUNT(*) FROM member_note WHERE note_text = 'Knee feels better'", null);
        c.moveToFirst();
        // Saving the same note again must update its row, not add one, so exactly one row carries
        // the text.
        assertEquals(1, c.getInt(0));
        c.close();
    }
}
