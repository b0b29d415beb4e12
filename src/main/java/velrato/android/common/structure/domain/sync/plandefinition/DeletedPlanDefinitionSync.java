/*
 * A Single source that finds plans marked both deleted and dirty in the local store and handles
 * each one: first a call to the plan-definition API, then removal of the local row. call builds
 * the query, and queryPlans emits the matching list. The inner batcher turns that list into one
 * Single per plan and joins them through ListSizeSubscribe. The result goes to the subscriber
 * through TimedSyncAction, and errors go through SyncErrorHandler. The fields are filled by
 * DeletedPlanDefinitionSyncMembersInjector and must be set before call runs.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.Single;
import rx.SingleSubscriber;

final class DeletedPlanDefinitionSync
        implements rx.Single.OnSubscribe<Long>
{

    public DeletedPlanDefinitionSync()
    {
    }

    @Override
    public final void call(SingleSubscriber<? super Long> obj)
    {
        // The raw cast lets the same subscriber be handed to TimedSyncAction and SyncErrorHandler.
        SingleSubscriber subscriber = (SingleSubscriber)obj;
        // Both handlers wrap the one subscriber, so success and failure reach the same caller.
        TimedSyncAction timedSyncAction = new TimedSyncAction(subscriber, "user deleted plan definitions deleted");
        SyncErrorHandler syncErrorHandler = new SyncErrorHandler(subscriber);
        // Selects rows of table plan where deleted is 1 and dirty is 1. The list is flatMapped
        // into the batcher, so the subscriber gets the batcher's combined Single result rather
        // than the raw list.
        planDb.queryPlans((new QueryBuilder()).select().clause("FROM", new String[] {"plan"
    }).clause("WHERE", "deleted").value((Object) Integer.valueOf(1)).clause("AND", "dirty"
).value((Object) Integer.valueOf(1)).build()).flatMap(new DeletedPlanDefinitionBatcher()).subscribe(timedSyncAction, syncErrorHandler);
    }

    /**
     * Package-private so the generated injector can assign it directly.
     */
    PlanQuery planDb;
    PlanDefinitionRepository planDefinitionApi;
    TrainingPlanDb planDefinitionDb;

    /**
     * Maps the list of plans to one Single per plan and wraps the whole list in ListSizeSubscribe.
     * An empty input list produces an empty list of Singles.
     */
    private final class DeletedPlanDefinitionBatcher implements rx.functions.Func1<List<PlanDefinition>, Single<Integer>>
    {

        @Override
        public final Single<Integer> call(List<PlanDefinition> planList)
        {
            ArrayList<Single<Integer>> arraylist = new ArrayList<Single<Integer>>();
            for(int i = 0; i < planList.size(); i++)
            {
                PlanDefinition plan = planList.get(i);

                // The API call comes first and the local delete is chained after it with flatMap.
                // If the call errors, the delete step is never invoked for that plan.
                Single getObservable = planDefinitionApi.getPlanDefinition(plan);
                arraylist.add(getObservable.flatMap(new DeletePlanDefinitionAction(plan)));
            }
            return rx.Single.create(new ListSizeSubscribe(arraylist));
        }

        /**
         * Ignores the response value; its arrival alone triggers deleting the captured plan
         * through TrainingPlanDb.deletePlan.
         */
        private final class DeletePlanDefinitionAction implements rx.functions.Func1<Object, Single<Integer>>
        {
            @Override
            public final Single<Integer> call(Object response)
            {
                return TrainingPlanDb.deletePlan(plan);
            }

            public DeletePlanDefinitionAction(PlanDefinition plan)
            {
                this.plan = plan;
            }

            /**
             * Captured per plan, so each chained delete acts on the plan it was created for.
             */
            private PlanDefinition plan;
        }
    }
}
