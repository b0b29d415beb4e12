package velrato.android.common.structure.domain.db.activitydefinition.store;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

/**
 * ActivityDefinitionDeleter is responsible for removing an instance of the ActivityDefinition entity and its instructions from the local database.
 */
public final class ActivityDefinitionDeleter extends InsertOperation {
    /**
     * Removes one definition and its instructions by id and returns the number of activitydef rows
     * removed: 0 if no row matched.
     */
    @Override
    protected final int insert(final Object item) {
        int deletedRows = 0;
        ActivityDefinition activityDefinition = (ActivityDefinition) item;
        long id = activityDefinition.id;
        deletedRows += database.delete("activitydef", toWhereClause("actdefid", id), toWhereArgs(id));

        // Only the deleted definition rows are counted.
        long id2 = activityDefinition.id;
        // Instructions for the same id are removed even when no definition row matched.
        database.delete("instructions", toWhereClause("actdefid", id2), toWhereArgs(id2));

        return deletedRows;
    }

    public ActivityDefinitionDeleter(final List objects) {
        super(objects);
    }
}
