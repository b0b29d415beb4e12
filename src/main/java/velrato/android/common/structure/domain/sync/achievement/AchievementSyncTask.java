/*
 * Runs the achievement sync as one Single<Long>. Definitions are downloaded and stored first, then
 * instances. Each subscription runs AchievementSyncOnSubscribe, which wraps the two injected
 * actions in new Singles, concatenates them in that order and does the work on the io scheduler.
 * Errors reach the subscriber through SyncErrorHandler, and completion is reported by
 * TimedSyncAction.
 */
package velrato.android.common.structure.domain.sync.achievement;

import javax.inject.Inject;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class AchievementSyncTask extends SyncTask {

    @Inject
    AchievementDefinitionsSyncAction achievementDefinitionsSyncAction;

    @Inject
    AchievementInstancesSyncAction achievementInstancesSyncAction;

    @Override
    public final Single<Long> createSyncObservable() {
        // No work starts until the returned Single is subscribed, and every subscription
        // builds a new pipeline.
        return Single.create(new AchievementSyncOnSubscribe());
    }

    private final class AchievementSyncOnSubscribe implements Single.OnSubscribe {
        @Override
        public final void call(Object o) {
            final SingleSubscriber<? super Long> subscriber = (SingleSubscriber<? super Long>) o;

            // The values each step emits are dropped. Only the error and completion callbacks
            // report to the subscriber.
            Action1<Long> onSyncFinisehd = Actions.empty();
            SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
            TimedSyncAction onSyncComplete = new TimedSyncAction<>(subscriber, "achievement sync task finished");

            Single<Long> definitionsDownloadAndStore = Single.create(achievementDefinitionsSyncAction);
            Single<Long> instancesDownloadAndStore = Single.create(achievementInstancesSyncAction);

            // concat subscribes to the instances step only after the definitions step succeeds. If
            // the definitions step fails, the instances step never runs and the error goes to
            // errorHandler.
            Single.concat(definitionsDownloadAndStore, instancesDownloadAndStore)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onSyncFinisehd, errorHandler, onSyncComplete);
        }
    }
}
