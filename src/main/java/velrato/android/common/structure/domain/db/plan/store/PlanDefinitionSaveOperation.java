/*
 * Saves plan definitions along with their exercises. For each plan it first tries to update an
 * existing plan row, matching on the server id when there is one and otherwise on the local id. It
 * inserts a new row when nothing matched or when the plan has neither id. With the resolved row id
 * it writes the id back to the plan, deletes the plan's untimestamped activity rows and inserts
 * one activity row per exercise entry.
 */
package velrato.android.common.structure.domain.db.plan.store;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

/**
 * Saves a plan and its associated data in the database.
 */
public final class PlanDefinitionSaveOperation extends InsertOperation<PlanDefinition> {

    /**
     * Filled by PlanDefinitionSaveInjector while the constructor runs.
     */
    PlanDefinitionMapper planValues;
    ActivityMapper activityConverter;

    public PlanDefinitionSaveOperation(List<PlanDefinition> plans) {
        super(plans);
        // Injection runs in the constructor, so AppComponentHolder.applicationComponent must be
        // set before this operation is created.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected int insert(PlanDefinition plan) {
        long rowId = 0;
        // A plan with neither a local nor a server id cannot match any row, so it goes straight to
        // insert.
        boolean planHasUnknownSource = (plan.id == null && plan.serverId == null);


        if (!planHasUnknownSource) {
            // The server id takes precedence: a plan carrying both ids is matched by planid, not
            // by _id.
            boolean matchOnLocalId = plan.serverId == null;
            String[] whereArgs = { String.valueOf(matchOnLocalId ? plan.id : plan.serverId) };
            int rowsUpdated = database.update("plan", PlanDefinitionMapper.toContentValues(plan), matchOnLocalId ? "_id = ?" : "planid = ? AND planid IS NOT NULL", whereArgs);

            if (rowsUpdated > 0 && matchOnLocalId) {
                rowId = plan.id;
            } else if (rowsUpdated > 0) {
                // The update only reports a count, so the local _id of the row matched by server
                // id is read back here. rowsUpdated > 0 means at least one such row exists, and
                // limit 1 takes the first.
                QueryBuilder.Query query = new QueryBuilder().columns(new String[]{"_id"}).append("FROM", new String[]{"plan"}).append("WHERE", "planid").arg(plan.serverId).limit(1).build();
                Cursor cursor = database.rawQuery(query.sql, null);
                cursor.moveToFirst();
                rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                cursor.close();
            } else {
                // No matching row yet, so insert a new one
                rowId = database.insert("plan", null, PlanDefinitionMapper.toContentValues(plan));
            }
        } else {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, which the rowId > 0
            // check below treats as not saved.
            rowId = database.insert("plan", null, PlanDefinitionMapper.toContentValues(plan));
        }

        if (rowId > 0) {
            // The plan object now carries the row id used for its activity rows, even when it was
            // matched by server id and held a different local id.
            plan.setId(rowId);

            // Cleanup old exercises for this plan, so they can be re-added below
            String[] whereArgs = { String.valueOf(plan.id) };
            // Only rows without a timestamp are removed, so activity rows that have a timestamp
            // survive a re-save.
            database.delete(
                    "actinst",
                    "plan_definition_local_id = ?" +
                    " AND " +
                    "plan_definition_local_id IS NOT NULL" +
                    " AND " +
                    "timestamp IS NULL",
                    whereArgs
            );

            List<List<ExerciseEntry>> workouts = plan.workouts;

            // Add the exercises per workout
            for (int i = 0; i < workouts.size(); i++) {
                List<ExerciseEntry> workout = workouts.get(i);

                for (ExerciseEntry exerciseEntry : workout) {
                    ContentValues values = ActivityMapper.toContentValues(exerciseEntry);
                    values.put("plan_definition_local_id", plan.id);
                    // planid is copied from the plan and is null for a plan with no server id.
                    values.put("planid", plan.serverId);
                    // dayid is the workout's index in plan.workouts; for workouts of 3 and 1
                    // entries this inserts four rows with dayid 0, 0, 0 and 1.
                    values.put("dayid", i);

                    database.insert("actinst", null, values);
                }
            }

        }

        // Counts one saved plan per call, never the number of activity rows written.
        return rowId > 0 ? 1 : 0;
    }
}
