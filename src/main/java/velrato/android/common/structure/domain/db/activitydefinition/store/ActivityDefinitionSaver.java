/*
 * Stores ActivityDefinition entries: insert upserts the definition row into activitydef and, only
 * when that succeeds, rewrites the definition's rows in instructions from its components. The
 * constructor injects the mapper field itself through a newly built application component, so
 * instances created with new are injected.
 */
package velrato.android.common.structure.domain.db.activitydefinition.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;

/**
 * ActivityDefinitionSaver is responsible for storing ActivityDefinition entries and their instructions into the local database.
 */
public final class ActivityDefinitionSaver extends InsertOperation {
    ActivityDefinitionMapper activityDefinitionMapper;

    @Override
    protected final int insert(Object item) {
        ActivityDefinition activityDefinition = (ActivityDefinition) item;
        ContentValues values = ActivityDefinitionMapper.toContentValues(activityDefinition);
        // With CONFLICT_REPLACE, an existing row with the same key is replaced;
        // insertWithOnConflict returns the row id, or -1 on failure, so the instructions are
        // rewritten only after a successful upsert.
        long inserted = database.insertWithOnConflict("activitydef", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (inserted > 0) {

            // Replace the stored instructions of this definition.
            long id = activityDefinition.id;
            // Deleting first keeps repeated saves from piling up rows: saving a definition with 3
            // components twice leaves 3 instruction rows, not 6.
            database.delete("instructions", toWhereClause("actdefid", id), toWhereArgs(id));

            List<ActivityMuscleGroup> muscleGroups = activityDefinition.components;
            for (int i = 0; i < muscleGroups.size(); i++) {
                ActivityMuscleGroup muscleGroup = muscleGroups.get(i);
                ContentValues instructionValues = new ContentValues();
                instructionValues.put("actdefid", activityDefinition.id);
                instructionValues.put("description", muscleGroup.description);

                database.insert("instructions", null, instructionValues);
            }
        }
        // Reports 1 for each stored definition, however many instruction rows were written.
        return inserted > 0 ? 1 : 0;
    }

    public ActivityDefinitionSaver(List objects) {
        super(objects);
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
