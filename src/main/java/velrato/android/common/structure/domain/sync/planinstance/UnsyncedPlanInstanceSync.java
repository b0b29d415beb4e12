package velrato.android.common.structure.domain.sync.planinstance;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.operation.AssignPlanInstanceId;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQuery;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

/** Syncs local plan instances that haven't been synced yet */
public final class UnsyncedPlanInstanceSync implements Single.OnSubscribe {

    /**
     * Injected by UnsyncedPlanInstanceSyncMembersInjector; planInstanceQuery runs the selection query below.
     */
    PlanInstanceQuery planInstanceQuery;
    PlanInstanceLoader planInstanceApi;
    PlanInstanceStore planInstanceStore;
    ActivityInstanceRepository activityInstanceRepository;

    @Override
    public final void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;

        TimedSyncAction instancesSynced =
            new TimedSyncAction<>(subscriber, "user unsynced plan instances synced");

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // Selects dirty rows that have no plan_inst_id yet. The deleted column is not part of this
        // filter.
        planInstanceQuery.query(new QueryBuilder()
            .selectAll()
            .appendTables("FROM", new String[]{"plan_instance"})
            .appendColumn("WHERE", "plan_inst_id").isNull()
            .appendColumn("AND", "dirty").equalTo(Integer.valueOf(1))
            .build())
            .flatMap(new UnsyncedPlanInstanceMapper())
            .subscribe(instancesSynced, errorHandler);
    }

    /** Maps each plan instance to its API call followed by the local updates */
    private final class UnsyncedPlanInstanceMapper implements Func1 {

        @Override
        public Object call(Object o) {
            // Unchecked cast: the query result must be a List of PlanInstance. An empty list hands
            // an empty list to combine.
            List<PlanInstance> planInstances = (List<PlanInstance>) o;
            List planInstanceLoadFunctions = new ArrayList<>();

            for (int i=0; i<planInstances.size(); i++) {

                PlanInstance instance = planInstances.get(i);

                // Per instance, the order is: API call, then apply the returned id, then mark
                // synced. The clear step follows only a successful sync function result.
                Single planInstanceOp =
                    planInstanceApi.createPlanInstance(instance)
                        .flatMap(new UnsyncedPlanInstanceSyncFunction(instance))
                        .flatMap(new UnsyncedPlanInstanceClearFunction(instance));

                planInstanceLoadFunctions.add(planInstanceOp);
            }
            return rx.Single.create(new ListSizeSubscribe(planInstanceLoadFunctions));
        }


    }

    /** Applies the API response for a plan instance to the local database */
    private final class UnsyncedPlanInstanceSyncFunction implements Func1 {

        private PlanInstance planInstance;

        public UnsyncedPlanInstanceSyncFunction(PlanInstance planInstance) {
            this.planInstance = planInstance;
        }

        @Override
        public Object call(Object o) {
            // A null id means the response could not be parsed; the local instance is then kept
            // dirty and the sync fails rather than updating it.
            Long planInstanceId = parsePlanInstanceId((ApiResponse) o);
            if (planInstanceId == null) {
                return Single.error(new IllegalStateException("plan instance id missing from response"));
            } else {
                // Store the returned id on the plan instance and on its activity instances
                long remoteId = planInstanceId;
                List operations = new ArrayList<>();
                // Both updates use the same remoteId, so the plan instance and its activity
                // instances point at one server id, e.g. 42 on both.
                Single<Integer> planInstanceUpdate = PlanInstanceStore.setRemoteId(planInstance, Long.valueOf(remoteId));
                Single<Integer> activityInstancesUpdate =
                    new AssignPlanInstanceId(planInstance, remoteId).execute();
                operations.add(planInstanceUpdate);
                operations.add(activityInstancesUpdate);
                // Both update observables go into one list that is wrapped by ListSizeSubscribe.
                return Single.create(new ListSizeSubscribe(operations));
            }
        }

        @Nullable
        private Long parsePlanInstanceId(ApiResponse response) {
            // Expects a body like {"result": {"plan_instance_id": 42}}. A missing key, a
            // non-numeric value or invalid JSON yields null.
            Long planInstanceId;

            try {
                String body = response.body;
                // The version and body are logged before parsing, so they are recorded even when
                // parsing fails.
                Logger.logSanitized(response.apiVersion);
                Logger.logSanitized(body);

                JSONObject json = new JSONObject(body);

                planInstanceId = json
                    .getJSONObject("result")
                    .getLong("plan_instance_id");

            } catch (JSONException e) {
                // Parse errors are logged and swallowed; the caller treats the resulting null as
                // having no id.
                Logger.logException(e);
                planInstanceId = null;
            }
            return planInstanceId;
        }

    }

    /** Marks the plan instance as synced */
    private final class UnsyncedPlanInstanceClearFunction implements Func1 {

        private PlanInstance planInstance;

        public UnsyncedPlanInstanceClearFunction(PlanInstance planInstance) {
            this.planInstance = planInstance;
        }

        @Override
        public Object call(Object o) {
            // Runs after the sync function has stored the returned id.
            return PlanInstanceStore.markSynced(planInstance);
        }

    }


}
