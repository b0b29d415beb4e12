/*
 * Reuses InsertOperation's per-item loop to delete: each item removes the member_note row whose
 * _id equals the note's rowId, and the number of rows removed is returned.
 */
package velrato.android.virtuagym.structure.domain.membernote.store;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;

/**
 * Deletes the list of MemberNotes
 */
public final class DeleteMemberNote extends InsertOperation<MemberNote> {

    public DeleteMemberNote(List<MemberNote> memberNotes) {
        super(memberNotes);
    }

    @Override
    protected final int insert(MemberNote item) {
        // The row id is bound as a where argument rather than concatenated into the clause.
        return database.delete("member_note", "_id = ?",
                new String[]{
                        String.valueOf(item.rowId)
                }
        );
    }
}
