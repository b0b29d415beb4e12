package velrato.android.common.structure.domain.db.activitydefinition.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * ActivityDefinitionClearer is responsible for wiping the ActivityDefinition entries and their instructions from the local database.
 */
public final class ActivityDefinitionClearer extends TransactionWrite {
    @Override
    protected final int write() {
        int deletedRows = 0;
        // A null where clause deletes every row. Instructions are cleared first, then definitions.
        database.delete("instructions", null, null);
        deletedRows += database.delete("activitydef", null, null);

        // Only activitydef rows are counted; the removed instruction rows are not included.
        return deletedRows;
    }
}
