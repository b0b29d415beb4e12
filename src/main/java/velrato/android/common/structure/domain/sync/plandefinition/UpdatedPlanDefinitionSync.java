/*
 * A Single source that selects dirty, not-deleted plan rows matched by the planid notEqualTo
 * clause, in sorted order. It flatMaps them into a new DirtyPlanDefinitionUploader, which runs the
 * base upload chain and then checks the plan through the API. The outcome goes to TimedSyncAction,
 * and errors go to SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.SingleSubscriber;

final class UpdatedPlanDefinitionSync
        implements rx.Single.OnSubscribe<Long>
{

    public UpdatedPlanDefinitionSync()
    {
    }

    @Override
    public final void call(SingleSubscriber<? super Long> obj)
    {
        SingleSubscriber subscriber = (SingleSubscriber)obj;
        TimedSyncAction timedSyncAction = new TimedSyncAction(subscriber, "user updated plan definitions synced");
        SyncErrorHandler syncErrorHandler = new SyncErrorHandler(subscriber);
        // Same filter as the unsynced sync except planid uses notEqualTo. The dirty and deleted
        // values must stay 1 and 0 so that deleted plans are left to DeletedPlanDefinitionSync.
        planDb.queryPlansSorted((new QueryBuilder()).select().clause("FROM", new String[] {"plan"
    }).clause("WHERE", "planid"
    ).notEqualTo().clause("AND", "dirty"
).value((Object) Integer.valueOf(1)).clause("AND", "deleted"
).value((Object) Integer.valueOf(0)).build()).flatMap(new DirtyPlanDefinitionUploader()).subscribe(timedSyncAction, syncErrorHandler);
    }

    PlanQuery planDb;

}
