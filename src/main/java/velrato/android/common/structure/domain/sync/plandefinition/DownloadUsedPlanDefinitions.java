/*
 * Downloads all plan definitions from the repository, marks each one as used, and saves the ones
 * not yet stored locally. For each definition, UsedPlanDefinitionsMapper builds a lookup by
 * serverId in PlanQuery, chained to UsedPlanDefinitionCallback, which saves a definition only when
 * the lookup finds nothing. ListSizeSubscribe combines the per-definition Singles. On success
 * SyncTimestampAction records the PLAN_DEFINITION_USED key, and errors go to SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;

final class DownloadUsedPlanDefinitions implements Single.OnSubscribe {

    PlanDefinitionRepository planDefinitionApi;
    PlanQuery dataStore;
    TrainingPlanDb usedPlanDefinitionStore;

    public DownloadUsedPlanDefinitions() {}

    @Override public void call(Object subscriber) {
        SingleSubscriber subscriber_p = (SingleSubscriber) subscriber;
        SyncTimestampAction downloadAction = new SyncTimestampAction(
                subscriber_p,
                "user used plan definitions downloaded",
                SyncTimestamps.SyncKey.PLAN_DEFINITION_USED
        );

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber_p);
        // The fetch starts when this OnSubscribe is subscribed, on the subscribing thread, because
        // no scheduler is set here.
        planDefinitionApi
                .getAll()
                .flatMap(new UsedPlanDefinitionsMapper())
                .subscribe(downloadAction, errorHandler);
    }

    /**
     * This is an inner class, not a static one, so it reads dataStore from the enclosing instance.
     * That field must be injected before the mapper runs.
     */
    final class UsedPlanDefinitionsMapper implements rx.functions.Func1 {
        @Override @SuppressWarnings("unchecked")
        public Object call(Object data) {
            final List<PlanDefinition> plans = (List<PlanDefinition>) data;
            final List<Single<Integer>> observables = new ArrayList<>();

            for (PlanDefinition planDefinition : plans) {
                // The flag is set on the downloaded objects themselves, before any lookup, so any
                // definition that UsedPlanDefinitionCallback saves is stored as used.
                planDefinition.used = true;
                // The lookup uses serverId. With three downloaded definitions, three
                // lookup-then-save Singles are added, one per definition.
                Single<Integer> singleMapping = dataStore
                        .getPlanByPlanId(planDefinition.serverId)
                        .flatMap(new UsedPlanDefinitionCallback(this, planDefinition));
                observables.add(singleMapping);
            }

            return Single.create(new ListSizeSubscribe(observables));
        }
    }
}
