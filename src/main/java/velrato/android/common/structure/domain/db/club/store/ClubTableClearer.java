/*
 * Empties the club table: write deletes every row, with no where clause, and returns the number
 * removed.
 */
package velrato.android.common.structure.domain.db.club.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class ClubTableClearer extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("club", null, null);
    }
}
