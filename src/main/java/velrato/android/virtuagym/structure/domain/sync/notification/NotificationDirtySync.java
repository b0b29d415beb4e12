/*
 * Uploads each locally changed notification and then stores it again as clean. On subscription,
 * call() loads the matching notifications through the injected query source.
 * DirtyNotificationMapper turns that list into one upload per item, and after each upload
 * DirtyNotificationUploader clears the flag and saves the item. Success goes to a TimedSyncAction
 * and failure to a SyncErrorHandler, both wrapping the same subscriber. The injected fields stay
 * null until the members injector fills them, so call() needs an injected instance.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCase;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationAction;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public final class NotificationDirtySync implements Single.OnSubscribe {
    NotificationActions repository;
    NotificationListUseCase notificationApi;
    NotificationQuery dataSource;

    public NotificationDirtySync() {
    }

    @Override
    public final void call(Object arg) {
        SingleSubscriber subscriber = (SingleSubscriber) arg;
        TimedSyncAction task = new TimedSyncAction<>(subscriber, "dirty notifications updated");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // The query selects notification rows with the dirty clause bound to the argument 1. The
        // loaded list is flatMapped into the combined upload Single, so the task and error handler
        // receive the outcome of the uploads rather than of the load.
        dataSource.loadNotificationsByQuery(new QueryBuilder().select()
                                            .clauses("FROM", new String[]{"notification"})
                                            .clause("WHERE", "dirty")
                                            .arg((Object)Integer.valueOf(1))
                                            .build())
            .flatMap(new DirtyNotificationMapper()).subscribe(task, errorHandler);
    }

    // uploads every dirty notification and stores it as clean afterwards
    private final class DirtyNotificationMapper implements Func1 {
        private DirtyNotificationMapper() {}

        @Override
        public final Object call(Object arg) {
            List notifiations = (List) arg;
            List uploads = new ArrayList<>();

            for(int i = 0; i < notifiations.size(); ++i) {
                Notification notification = (Notification)notifiations.get(i);
                // One upload per dirty notification; all of them are merged by
                // ListSizeSubscribe.
                uploads.add(notificationApi.updateNotification(notification)
                    .flatMap(new NotificationDirtySync.DirtyNotificationMapper.DirtyNotificationUploader(notification)));
            }

            // All per-item uploads are wrapped in one Single whose subscription ListSizeSubscribe
            // handles; the uploads list is empty when the query returned no rows.
            return rx.Single.create(new ListSizeSubscribe(uploads));
        }

        private final class DirtyNotificationUploader implements Func1 {
            private Notification notification;

            @Override
            public final Object call(Object arg) {
                // The flag is cleared on the same object that was uploaded, so the saved copy is
                // stored as clean. This runs only after updateNotification emits, so a failed
                // upload never reaches the save and the local row keeps its flag.
                notification.dirty = false;
                return (new SaveNotificationAction(Arrays.asList(new Notification[]{notification}))).execute();
            }

            public DirtyNotificationUploader(Notification notification) {
                this.notification = notification;
            }
        }
    }
}
