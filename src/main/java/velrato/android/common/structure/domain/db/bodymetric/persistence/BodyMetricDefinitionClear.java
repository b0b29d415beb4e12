/*
 * Empties the bodymetricdef table: write() calls delete with no where clause and returns how many
 * rows it removed.
 */
package velrato.android.common.structure.domain.db.bodymetric.persistence;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class BodyMetricDefinitionClear extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("bodymetricdef", null, null);
    }
}
