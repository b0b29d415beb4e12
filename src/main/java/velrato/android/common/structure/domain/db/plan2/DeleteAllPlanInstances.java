/*
 * Deletes every plan_instance row: a null where clause matches all rows, and delete returns how
 * many rows were removed.
 */
package velrato.android.common.structure.domain.db.plan2;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteAllPlanInstances extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("plan_instance", null, null);
    }
}
