package velrato.android.common.structure.domain.sync.bodymetric;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.schedulers.Schedulers;

/**
 * Runs the deleted, unsynced and download steps for body metrics, then reports SyncKey.BODYMETRIC
 * as finished on SyncEventBus.
 */
public final class BodymetricSyncTask extends SyncTask {
    DeletedBodymetricsSender deletedSender;
    UnsyncedBodymetricsSender unsyncedSender;
    BodymetricDownloadSync downloadSync;
    SyncEventBus statusUpdater;
    UserProfile userSettings;

    /**
     * MarkBodymetricSyncedFunc returns its input unchanged and reports the finished sync as a side
     * effect.
     */
    public final Single<Long> createSyncObservable() {
        return Single.create(new BodymetricSyncRunner())
                .map(new MarkBodymetricSyncedFunc());
    }

    private final class BodymetricSyncRunner implements Single.OnSubscribe {
        @Override
        public final void call(Object rawSubscriber) {
            SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
            Crashlytics.log("Run bodymetric sync task");

            Single<Long> download;
            // For users with coaching features, the download step is replaced by an observable of
            // 0L. Only local changes are sent.
            if (userSettings.hasCoachingFeatures()) {
                download = ScalarSynchronousSingle.create(0L);
            } else {
                download = Single.create(downloadSync);
            }

            // The steps are passed in this order: deletions first, then new metrics, then the
            // download.
            Single.concat(
                    Single.create(deletedSender),
                    Single.create(unsyncedSender),
                    download
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Actions.empty(), new SyncErrorHandler(subscriber), new TimedSyncAction<>(subscriber, "bodymetric sync task finished"));
        }
    }

    private final class MarkBodymetricSyncedFunc implements Func1<Long, Long> {
        @Override
        public final Long call(Long id) {
            // Reports BODYMETRIC as finished each time it is called (the download step records the
            // sync time). The id passes through untouched.
            SyncEventBus.notifySyncFinished(SyncKey.BODYMETRIC);
            return id;
        }
    }
}
