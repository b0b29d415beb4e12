/*
 * Downloads the server's notification list and mirrors it into local storage. call() fetches the
 * list through the injected API use case. NotificationSplitter sorts each item by its deleted flag
 * and runs a delete action and a save action side by side. The combined result goes to a
 * KeySavingSyncTask, whose complete() records the time under the notification key; a failure goes
 * to a SyncErrorHandler instead.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCase;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.db.DeleteNotificationAction;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationAction;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.sync.storage.KeySavingSyncTask;
import velrato.android.virtuagym.structure.domain.sync.storage.SyncKeyStorage;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class NotificationDownloader implements Single.OnSubscribe {
    NotificationListUseCase notificationApi;
    NotificationActions notificationRepository;

    NotificationDownloader() {
    }

    @Override
    public final void call(Object arg) {
        SingleSubscriber subscriber = (SingleSubscriber) arg;
        KeySavingSyncTask task = new KeySavingSyncTask(subscriber, "notifications downloaded", SyncKeyStorage.SyncKey.NOTIFICATION);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        notificationApi.fetchNotifications()
            .flatMap(new NotificationSplitter())
            .subscribe(task, errorHandler);
    }

    private final class NotificationSplitter implements Func1 {
        private NotificationSplitter() {}

        @Override
        public final Object call(Object arg) {
            List notifications = (List)arg;
            List<Notification> deleteNotifications = new ArrayList<>();
            List<Notification> saveNotifications = new ArrayList<>();
            // deleted notifications are removed locally, all others are stored
            for (int i = 0; i < notifications.size(); i++) {
                Notification notification = (Notification)notifications.get(i);
                if (notification.deleted) {
                    deleteNotifications.add(notification);
                } else {
                    saveNotifications.add(notification);
                }
            }

            // Actions.toFunc turns this no-op two-argument action into a combiner that returns
            // null. The zipped Single therefore carries no data and only signals that both delete
            // and save finished; if either one fails, the zip fails.
            rx.functions.Action2 emptyAction = Actions.empty();
            // Both execute() calls happen while the fetched list is being mapped, before either
            // result is subscribed, even when one of the two lists is empty. Subscription and
            // delivery then run on the io scheduler.
            return Single.zip(new DeleteNotificationAction(deleteNotifications).execute(),
                    new SaveNotificationAction(saveNotifications).execute(), Actions.toFunc(emptyAction))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
    }
}
