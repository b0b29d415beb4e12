package velrato.android.virtuagym.structure.domain.membernote.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * Deletes all synced (not dirty) notes of a member from the database.
 */
public final class DeleteSyncedMemberNotes extends TransactionWrite {

    private int memberId;

    public DeleteSyncedMemberNotes(int memberId) {
        this.memberId = memberId;
    }

    @Override
    protected final int write() {
        // Dirty rows survive, so local edits not yet sent are kept. Notes of other members are
        // untouched.
        return database.delete(
                "member_note",
                "member_id = ? AND dirty = 0",
                new String[]{ String.valueOf(memberId) }
        );
    }
}
