/*
 * Deletes every row of the socialupdate table; write returns the number of rows removed.
 */
package velrato.android.virtuagym.structure.domain.socialupdate.db;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteAllSocialUpdatesAction extends TransactionWrite {
    @Override
    protected int write() {
        return database.delete("socialupdate", null, null);
    }
}
