package velrato.android.common.structure.domain.sync.plandefinition;

import com.crashlytics.android.Crashlytics;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

public final class PlanDefinitionSyncTask extends SyncTask
{

    DownloadPlatformPlanDefinitions planDefinitionDb;
    MinePlanDefinitionsSubscriber syncHelper;

    public PlanDefinitionSyncTask()
    {
    }

    /**
     * Returns an observable driven by a new SyncAction. planDefinitionDb and syncHelper must be
     * injected first, because SyncAction reads them when it runs.
     */
    public final j<Long> createSyncObservable()
    {
        return j.a(new SyncAction());
    }

    private final class SyncAction
            implements rx.j.a_2<Long>
    {
        @Override
        public final void call(Object obj)
        {
            k subscriber = (k)obj;
            Crashlytics.a("Run plan definition sync task");
            rx.b.d.a_2 combiner = rx.b.d.a();
            // Joins the planDefinitionDb and syncHelper sources. Both scheduler calls use
            // Schedulers.io(), and success and error are both reported to the same subscriber.
            j.a(j.a(planDefinitionDb), j.a(syncHelper), rx.b.d.a(combiner)).b(Schedulers.io()).a(Schedulers.io()).a(new TimedSyncAction(subscriber, "plan definition sync task finished"), new SyncErrorHandler(subscriber));
        }

        private SyncAction()
        {
        }

    }

}
