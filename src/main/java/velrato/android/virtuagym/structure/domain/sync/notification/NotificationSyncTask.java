/*
 * Runs the whole notification sync as one Single. Each subscription to createSyncObservable()
 * starts a fresh chain that runs NotificationDirtySync first and NotificationDownloader second,
 * both on the io scheduler.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class NotificationSyncTask extends SyncTask {
    NotificationDownloader notificationDownloader;
    NotificationDirtySync dirtyNotificationSync;

    public final Single<Long> createSyncObservable() {
        return Single.create(new NotificationSyncOnSubscribe());
    }

    private final class NotificationSyncOnSubscribe implements Single.OnSubscribe {
        private NotificationSyncOnSubscribe() {}

        @Override
        public final void call(Object arg) {
            // concat subscribes to the download stage only after the upload stage succeeds, so an
            // upload error goes to SyncErrorHandler and the download is skipped. Emitted values
            // are ignored, and the TimedSyncAction runs on completion.
            SingleSubscriber subscriber = (SingleSubscriber) arg;
            // local changes are uploaded before new notifications are downloaded
            Single.concat(Single.create(dirtyNotificationSync), Single.create(notificationDownloader))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Actions.empty(), new SyncErrorHandler(subscriber), new TimedSyncAction(subscriber, "notification sync task finished"));
        }
    }
}
