package velrato.android.common.structure.domain.sync.task.activitydefinition;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

/**
 * Starts the activity definition sync (downloading and storing ActivityDefinitions).
 */
public final class ActivityDefinitionSyncTask extends SyncTask {
    DefaultDefinitionSync defaultDefinitionSync;
    UserDefinitionSync userDefinitionSync;

    /**
     * Logs once per call, before any sync work; the syncs themselves start only when
     * SyncSubscriber.call runs.
     */
    public final Single<Long> createSyncObservable() {
        com.crashlytics.android.Crashlytics.log("Run activity definition sync task");

        return Single.create(new SyncSubscriber());
    }

    private final class SyncSubscriber implements rx.Single.OnSubscribe {
        private SyncSubscriber() {
        }

        @Override
        public final void call(final Object o) {
            final SingleSubscriber subscriber = (SingleSubscriber)o;

            // Ensure that both syncs have finished
            final rx.functions.Action2 emptyAction = rx.functions.Actions.empty();
            // The combined results are discarded; success is reported with the finished message
            // and any error through SyncErrorHandler, both to the same outer subscriber.
            Single.zip(Single.create(defaultDefinitionSync), Single.create(userDefinitionSync), rx.functions.Actions.toFunc(emptyAction))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new TimedSyncAction(subscriber, "activity definition sync task finished"), new SyncErrorHandler(subscriber));
        }
    }
}
