/*
 * Empties the club_feature table: write deletes all its rows, with no where clause, and returns
 * how many were removed.
 */
package velrato.android.common.structure.domain.db.clubfeature.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class ClubFeatureClearer extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("club_feature", null, null);
    }
}
