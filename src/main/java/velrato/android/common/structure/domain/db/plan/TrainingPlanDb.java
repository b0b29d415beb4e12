package velrato.android.common.structure.domain.db.plan;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.store.PlanDefinitionDeleteOperation;
import velrato.android.common.structure.domain.db.plan.store.PlanDefinitionSaveOperation;
import velrato.android.common.structure.domain.db.plan.store.PlanDefinitionUpdateOperation;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Single;

/**
 * This is the repository for saving, updating and deleting training plans (plan definition).
 */
public final class TrainingPlanDb extends SqlHelpers {

    SQLiteDatabase database;
    PlanDefinitionMapper planMapper;
    ActivityMapper activityInstanceMapper;
    ActivityInstanceRepository activityInstanceDatabase;

    /**
     * Save a plan to the database
     *
     * @param plan the plan to save to the database
     * @return an observable containing the number of rows that were saved
     */
    public static Single<Integer> savePlan(PlanDefinition plan) {
        // Wraps one plan in a list so single and bulk saves share one operation.
        return savePlans(Arrays.asList(new PlanDefinition[]{plan}));
    }

    /**
     * Save multiple plan definitions to the database
     *
     * @param plans the plans to save to the db
     * @return an observable containing the total of rows that were saved
     */
    public static Single<Integer> savePlans(List<PlanDefinition> plans) {
        return new PlanDefinitionSaveOperation(plans).execute();
    }

    /**
     * Update a plan definition in the database with the values given by its mapper.
     *
     * @param plan the PlanDefinition to update
     * @return the observable containing the number of rows that were updated
     */
    public static Single<Integer> updatePlan(PlanDefinition plan) {
        // Overwrites every column the mapper writes for the row with this local _id.
        return updateWhereId(PlanDefinitionMapper.toContentValues(plan), plan.id);
    }

    /**
     * Update the serverID for a plan definition
     *
     * @param plan     the plan definition to update the serverID for
     * @param serverId the serverID to set
     * @return an observable containing the number of rows that were updated
     */
    public static Single<Integer> updatePlanId(PlanDefinition plan, long serverId) {
        ContentValues contentValues = new ContentValues();
        // planid holds the server id; the row is still found by its local _id.
        contentValues.put("planid", Long.valueOf(serverId));
        return updateWhereId(contentValues, plan.id);
    }

    /**
     * Updates the activities with the given actinstids and plan id, and marks them as not dirty.
     *
     * @param plan              the PlanDefinition that contains the activities in the correct order
     * @param serverPlanId      the planId to set on the activities
     * @param actInstIdsByGroup the actinstids per group per item
     * @return an observable containing the number of rows that were updated
     */
    public static Single<Integer> updateActivityInstances(PlanDefinition plan, long serverPlanId,
                                                     List<List<Long>> actInstIdsByGroup) {
        ArrayList<Single<Integer>> rowsUpdated = new ArrayList<>();
        // Indexes must line up: exercise e of workout group g gets
        // actInstIdsByGroup.get(g).get(e), and a shorter id list throws. Example: workouts [[a,
        // b], [c]] with ids [[5, 6], [7]] give a 5, b 6, c 7.
        int groupCount = actInstIdsByGroup.size();
        for (int group = 0; group < groupCount; group++) {
            List<Long> actinstIds = actInstIdsByGroup.get(group);
            List<ExerciseEntry> exercisesInGroup = plan.workouts.get(group);

            for (int exercise = 0; exercise < exercisesInGroup.size(); exercise++) {
                ExerciseEntry exerciseEntry = exercisesInGroup.get(exercise);
                long actinstId = actinstIds.get(exercise).longValue();

                ContentValues values = new ContentValues();
                values.put("actinstid", Long.valueOf(actinstId));
                values.put("planid", Long.valueOf(serverPlanId));
                values.put("dirty", Integer.valueOf(0));

                // Each entry gets its server actinstid and planid and is marked clean.
                rowsUpdated.add(ActivityInstanceRepository.updateActivityInstanceValues(exerciseEntry, values));
            }
        }
        // The per-activity updates are combined through ListSizeSubscribe into one observable.
        return Single.create(new ListSizeSubscribe(rowsUpdated));
    }

    /**
     * Sets dirty flag to false for a plan.
     *
     * @param plan the plan to mark synced
     * @return the number of updated rows
     */
    public static Single<Integer> markSynced(PlanDefinition plan) {
        ContentValues values = new ContentValues();
        values.put("dirty", Integer.valueOf(0));
        // Only the dirty flag changes; all other columns keep their values.
        return updateWhereId(values, plan.id);
    }

    /**
     * Marks a plan that has a server id as "deleted" and dirty in the database; a plan without
     * a server id is deleted from the database.
     *
     * @param plan the plan to remove
     * @return the total of rows that were updated
     */
    public static Single<Integer> deletePlan(PlanDefinition plan) {
        // A plan with a server id is only flagged deleted and dirty so the deletion can still be
        // synced; a plan the server never saw is removed at once.
        boolean savedToServer = plan.serverId != null;

        if (savedToServer) {
            ContentValues values = new ContentValues();
            values.put("deleted", Integer.valueOf(1));
            values.put("dirty", Integer.valueOf(1));
            return updateWhereId(values, plan.id);
        } else {
            return hardDeletePlan(plan);
        }
    }

    /**
     * Deletes a plan hard from the db.
     *
     * @param plan the plan definition to remove
     * @return the total number of removed rows
     */
    public static Single<Integer> hardDeletePlan(PlanDefinition plan) {
        // Removes the plan rows directly, without marking anything for sync.
        return new PlanDefinitionDeleteOperation(plan).execute();
    }

    /**
     * Will delete this list of plans.
     *
     * @param plans a list of plans that needs to be removed
     * @return the total number of rows that were removed
     */
    public static Single<Integer> deleteAll(List<PlanDefinition> plans) {
        return new PlanDefinitionDeleteOperation(plans).execute();
    }

    /**
     * Updates the values set in the ContentValues for the PlanDefinition with the given id.
     *
     * @param values the values that need to be updated in the planDefinition
     * @param id     the local id of the planDefinition
     * @return an observable containing the number of rows that were updated
     */
    private static Single<Integer> updateWhereId(ContentValues values, Long id) {
        // Every update targets the row by its local _id, never by the server planid.
        return new PlanDefinitionUpdateOperation(
                values,
                toWhereClause("_id", id),
                toWhereArgs(id))
                .execute();
    }
}
