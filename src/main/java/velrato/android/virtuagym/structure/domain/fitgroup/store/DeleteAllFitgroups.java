/*
 * Empties the fitgroup table: a null where clause makes delete match every row, and the deleted
 * count is returned.
 */
package velrato.android.virtuagym.structure.domain.fitgroup.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * Deletes all fitgroups from the database.
 */
public final class DeleteAllFitgroups extends TransactionWrite {

    @Override
    protected final int write() {
        return database.delete("fitgroup", null, null);
    }
}
