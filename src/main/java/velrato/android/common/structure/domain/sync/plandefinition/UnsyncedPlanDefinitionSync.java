/*
 * A Single source that selects dirty, not-deleted plan rows matched by the planid equalTo clause,
 * in sorted order. It flatMaps them into a new PlanDefinitionUploader, which creates each plan on
 * the server and records the returned ids. The result goes to TimedSyncAction, and errors go to
 * SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.SingleSubscriber;

final class UnsyncedPlanDefinitionSync
        implements rx.Single.OnSubscribe<Long>
{
    public UnsyncedPlanDefinitionSync()
    {
    }

    @Override
    public final void call(SingleSubscriber<? super Long> obj)
    {
        SingleSubscriber subscriber = (SingleSubscriber)obj;
        TimedSyncAction timedSyncAction = new TimedSyncAction(subscriber, "user unsynced plan definitions synced");
        SyncErrorHandler syncErrorHandler = new SyncErrorHandler(subscriber);
        // Filters on planid equalTo, dirty = 1 and deleted = 0. A fresh uploader is made on each
        // subscription and injects itself in its constructor.
        planDb.queryPlansSorted((new QueryBuilder()).select().clause("FROM", new String[] {"plan"
    }).clause("WHERE", "planid"
    ).equalTo().clause("AND", "dirty"
).value((Object) Integer.valueOf(1)).clause("AND", "deleted"
).value((Object) Integer.valueOf(0)).build()).flatMap(new PlanDefinitionUploader()).subscribe(timedSyncAction, syncErrorHandler);
    }

    PlanQuery planDb;
}
