/*
 * Deletes every row of achievement_instance, since there is no where clause. Returns how many rows
 * were removed.
 */
package velrato.android.common.structure.domain.db.achievementinstance.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteInstancesOperation extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("achievement_instance", null, null);
    }
}
