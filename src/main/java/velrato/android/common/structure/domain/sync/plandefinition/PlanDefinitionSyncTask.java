/*
 * A sync task whose Single runs two plan-definition sources, DownloadPlatformPlanDefinitions and
 * MinePlanDefinitionsSubscriber, side by side and reports to the caller when both are done.
 * createSyncObservable wraps SyncAction. Each subscription logs to Crashlytics, zips the two
 * sources on the io scheduler, and routes success to TimedSyncAction and failure to
 * SyncErrorHandler. Both fields come from PlanDefinitionSyncTaskInjector.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import com.crashlytics.android.Crashlytics;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class PlanDefinitionSyncTask extends SyncTask
{

    DownloadPlatformPlanDefinitions planDefinitionDb;
    MinePlanDefinitionsSubscriber syncHelper;

    public PlanDefinitionSyncTask()
    {
    }

    public final Single<Long> createSyncObservable()
    {
        // Nothing runs until the returned Single is subscribed, and each subscription repeats the
        // whole sync.
        return Single.create(new SyncAction());
    }

    private final class SyncAction
            implements rx.Single.OnSubscribe<Long>
    {
        @Override
        public final void call(SingleSubscriber<? super Long> obj)
        {
            SingleSubscriber subscriber = (SingleSubscriber)obj;
            Crashlytics.log("Run plan definition sync task");
            // An empty action serves as the zip function, so zip only waits for both sources and
            // emits null. An error from either source fails the zip.
            rx.functions.Action2 combiner = rx.functions.Actions.empty();
            // subscribeOn runs both sources' work on the io scheduler, and observeOn delivers the
            // outcome to the handlers on io as well.
            Single.zip(Single.create(planDefinitionDb), Single.create(syncHelper), rx.functions.Actions.toFunc(combiner)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new TimedSyncAction(subscriber, "plan definition sync task finished"), new SyncErrorHandler(subscriber));
        }

        private SyncAction()
        {
        }

    }

}
