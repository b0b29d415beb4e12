package velrato.android.virtuagym.structure.domain.membernote.store;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;

/**
 * Removes the "dirty" flag for a synced note and stores the note id received from the remote server.
 * Nothing is updated unless the note id is valid (greater than 0).
 */
public final class MarkMemberNoteSynced extends TransactionWrite {

    private final MemberNote note;
    private final long noteId;

    public MarkMemberNoteSynced(MemberNote note, long noteId) {
        this.note = note;
        this.noteId = noteId;
    }

    @Override
    protected final int write() {
        int noteCount = 0;
        // A note id of zero or below leaves the row dirty and returns 0.
        if (noteId > 0) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("note_id", noteId);
            contentValues.put("dirty", 0);
            // The row is found by local row id, because note_id is the value being overwritten. A
            // null rowId throws on unboxing.
            long id = note.rowId;
            noteCount = database.update(
                    "member_note",
                    contentValues,
                    toWhereClause("_id", id),
                    toWhereArgs(id)
            );
        }
        return noteCount;
    }
}
