/*
 * Deletes every row of achievement_definition, since null where clause and arguments mean no
 * filter. Returns the number of rows removed.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteDefinitionsOperation extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("achievement_definition", null, null);
    }
}
