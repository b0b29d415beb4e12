/*
 * InsertOperation over MemberNotes that writes each note into member_note with replace, reporting
 * 1 for each stored row and 0 otherwise. Like StoreFitgroup, it fills its own injected fields in
 * the constructor by building an application component from AppComponentHolder.
 */
package velrato.android.virtuagym.structure.domain.membernote.store;

import android.content.ContentValues;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;

/**
 * Stores the list of MemberNotes
 */
public final class StoreMemberNote extends InsertOperation<MemberNote> {

    @Inject
    MemberNoteMapper note;

    public StoreMemberNote(List<MemberNote> memberNote) {
        super(memberNote);
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected final int insert(MemberNote memberNote) {
        ContentValues values = new ContentValues();
        // Keep the existing row id so the replace overwrites the stored row
        if (memberNote.rowId != null) {
            values.put("_id", memberNote.rowId);
        }
        values.put("note_id", memberNote.noteId);
        values.put("member_id", memberNote.memberId);
        values.put("club_id", memberNote.clubId);
        // timestamp must be non-null, because getMillis is called on it; the resulting long is
        // what gets stored.
        values.put("timestamp", memberNote.timestamp.getMillis());
        values.put("note_text", memberNote.text);
        values.put("note_type", memberNote.type);
        values.put("from_user_avatar", memberNote.avatarUrl);
        values.put("from_user_name", memberNote.fromUserName);
        // dirty is stored as given. DeleteSyncedMemberNotes removes only rows with dirty = 0, and
        // MarkMemberNoteSynced is what clears the flag later.
        values.put("dirty", memberNote.dirty);

        // replace returns the row id, or -1 on error, so any positive id counts as one stored
        // note.
        long result = database.replace("member_note", null, values);
        return result > 0 ? 1 : 0;
    }
}
