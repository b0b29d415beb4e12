package velrato.android.common.structure.domain.db.instance;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.plan2.DeleteAllPlanInstances;
import velrato.android.common.structure.domain.db.plan2.DeletePlanInstanceById;
import velrato.android.common.structure.domain.db.plan2.InsertPlanInstance;
import velrato.android.common.structure.domain.db.plan2.UpdatePlanInstance;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import java.util.Arrays;
import java.util.List;

import rx.Single;

/**
 * Stores plan instances in the database, performing inserts/updates/deletes.
 */
public final class PlanInstanceStore extends SqlHelpers {

    /**
     * @param instances the plan instances
     */
    public static Single<Integer> deleteInstances(List<PlanInstance> instances) {
        return new InsertPlanInstance(instances).execute();
    }

    /**
     * @param instance the plan instance to be deleted
     */
    public static Single<Integer> deleteInstance(PlanInstance instance) {
        // A single instance is passed as a one-element list.
        return new DeletePlanInstanceById(Arrays.asList(instance)).execute();
    }

    public static Single<Integer> deleteAll() {

        return new DeleteAllPlanInstances().execute();
    }

    /**
     * Save newly obtained remote id for instance.
     *
     * @param instance The plan instance.
     * @param remoteId The remote plan instance id.
     */
    public static Single<Integer> setRemoteId(PlanInstance instance, Long remoteId) {
        // remoteId is unboxed here, so a null remoteId throws. Zero or negative ids produce a
        // Throwable naming the id, and no row is written.
        if (remoteId <= 0) {
            return Single.error(new Throwable("Invalid plan instance remote id : " + remoteId));
        } else {
            ContentValues values = new ContentValues();
            values.put("plan_inst_id", remoteId);

            // Matches on the local _id, so the instance must already have been stored locally.
            long localId = instance.localId;
            String whereClause = toWhereClause("_id", localId);
            String[] whereArgs = toWhereArgs(localId);

            return updateRows(values, whereClause, whereArgs);
        }
    }

    /**
     * Save newly obtained remote id for definition.
     *
     * @param definition definition of instances to update.
     * @param remoteId   the remote plan definition id.
     */
    public static Single<Integer> setRemoteDefinitionId(PlanDefinition definition, long remoteId) {
        // Zero or negative ids are refused with a Throwable naming the id, and nothing is updated.
        if (remoteId <= 0) {
            return Single.error(new Throwable("Invalid plan definition remote id : " + remoteId));
        } else {
            ContentValues values = new ContentValues();
            values.put("remote_plan_definition_id", remoteId);

            long definitionId = definition.id;
            // Updates every instance of this definition, which can be several rows.
            String whereClause = toWhereClause("local_plan_definition_id", definitionId);
            String[] whereArgs = toWhereArgs(definitionId);

            return updateRows(values, whereClause, whereArgs);
        }
    }

    private static Single<Integer> updateRows(ContentValues values, String whereClause, String[] whereArgs) {
        return new UpdatePlanInstance(values, whereClause, whereArgs).execute();
    }

    /**
     * Marks an instance as synced (no longer dirty).
     *
     * @param instance The saved instance.
     */
    public static Single<Integer> markSynced(PlanInstance instance) {
        // Clears dirty only. The deleted flag and the other columns stay as they are.
        ContentValues values = new ContentValues();
        values.put("dirty", 0);

        String whereClause = toWhereClause("_id", instance.localId);
        String[] whereArgs = toWhereArgs(instance.localId);

        return updateRows(values, whereClause, whereArgs);
    }

    /**
     * Marks an instance as deleted and dirty.
     *
     * @param instanceId The saved instance.
     */
    public static Single<Integer> markDeleted(Long instanceId) {
        // Soft delete: the row stays, flagged deleted and dirty, instead of being removed.
        ContentValues values = new ContentValues();
        values.put("dirty", 1);
        values.put("deleted", 1);

        String whereClause = toWhereClause("_id", instanceId);
        String[] whereArgs = toWhereArgs(instanceId);

        return updateRows(values, whereClause, whereArgs);
    }
}
