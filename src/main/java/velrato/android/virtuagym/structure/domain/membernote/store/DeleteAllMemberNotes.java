package velrato.android.virtuagym.structure.domain.membernote.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * Deletes all member notes from the database.
 */
public final class DeleteAllMemberNotes extends TransactionWrite {

    /**
     * A null where clause removes every row, including dirty notes that are not yet synced.
     */
    @Override
    protected final int write() {
        return database.delete("member_note", null, null);
    }
}
