/*
 * Finds local plan_instance rows flagged deleted and dirty that have a plan_inst_id, sends each
 * one to the plan instance API and then deletes it from the local store. call selects the rows
 * through planInstanceQuery. DeletedPlanInstanceMapper turns the list into one Single per row, and
 * DeletedPlanInstanceDeleteFunction runs after that row's API Single emits. The per-row Singles go
 * together into ListSizeSubscribe. Its result reaches a TimedSyncAction and any error reaches a
 * SyncErrorHandler, and both wrap the caller's subscriber. The three fields must be set by the
 * members injector before call runs.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQuery;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

/** Handles local plan instances that are marked deleted and dirty and have a plan_inst_id */
final class DeletedPlanInstanceSync implements Single.OnSubscribe {

    /**
     * Injected by DeletedPlanInstanceSyncMembersInjector; planInstanceQuery runs the selection query below.
     */
    PlanInstanceQuery planInstanceQuery;
    PlanInstanceLoader planInstanceApi;
    PlanInstanceStore planInstanceStore;

    @Override
    public final void call(Object o) {
        // Raw cast, because the Single.OnSubscribe contract hands a SingleSubscriber to call.
        SingleSubscriber subscriber = (SingleSubscriber) o;

        TimedSyncAction actionDispatchedTimestamp =
            new TimedSyncAction<>(subscriber, "deleted plan instances deleted");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // Selects rows where deleted = 1, dirty = 1 and plan_inst_id IS NOT NULL, so deleted rows
        // that never got a server id are left out.
        planInstanceQuery.query(new QueryBuilder()
            .selectAll()
            .appendTables("FROM", new String[]{"plan_instance"})
            .appendColumn("WHERE", "deleted").equalTo(Integer.valueOf(1))
            .appendColumn("AND", "plan_inst_id").isNotNull()
            .appendColumn("AND", "dirty").equalTo(Integer.valueOf(1))
            .build())
            .flatMap(new DeletedPlanInstanceMapper())
            .subscribe(actionDispatchedTimestamp, errorHandler);
    }

    public DeletedPlanInstanceSync() {}

    /** Maps each plan instance to its API call followed by the local delete */
    final class DeletedPlanInstanceMapper implements Func1 {
        @Override
        public Object call(Object o) {
            // An empty result gives an empty operation list, which is still wrapped into one
            // Single.
            List<PlanInstance> planInstances = (List<PlanInstance>) o;
            List planInstanceLoadFunctions = new ArrayList<>();

            for (int i=0; i<planInstances.size(); i++) {

                PlanInstance instance = planInstances.get(i);

                // flatMap starts the local delete only after the API Single emits, so a failed API
                // call leaves the row in place and it still matches this query on the next run.
                Single planInstanceOp =
                    planInstanceApi.loadPlanInstance(instance)
                        .flatMap(new DeletedPlanInstanceDeleteFunction(instance));

                planInstanceLoadFunctions.add(planInstanceOp);
            }
            return rx.Single.create(new ListSizeSubscribe(planInstanceLoadFunctions));
        }


    }

    /** Deletes the plan instance from the local store */
    final class DeletedPlanInstanceDeleteFunction implements Func1 {

        private PlanInstance planInstance;

        /**
         * Captures the row so the later delete targets it whatever value the API emits.
         */
        public DeletedPlanInstanceDeleteFunction(PlanInstance planInstance) {
            this.planInstance = planInstance;
        }

        @Override
        public Object call(Object o) {
            // The API result o is ignored; only the captured instance is deleted.
            return PlanInstanceStore.deleteInstance(planInstance);
        }

    }


}
