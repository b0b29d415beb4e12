/*
 * Asynchronous cleanup step for notifications. It resets the device registration, requests a fresh
 * token, and then deletes every stored notification. The delete result is routed to a
 * KeyClearingSyncTask, which wraps the caller's subscriber and is keyed to the NOTIFICATION sync
 * key.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.db.DeleteAllNotificationsAction;
import velrato.android.virtuagym.structure.domain.sync.storage.KeyClearingSyncTask;
import velrato.android.virtuagym.structure.domain.sync.storage.SyncKeyStorage;
import rx.SingleSubscriber;

/**
 * Cleanup step for notifications. CleanNotificationsActionMembersInjector sets interactor and
 * deviceRegistration before call runs.
 */
public final class CleanNotificationsAction extends CleanupCountOnSubscribe {

    NotificationActions interactor;
    DeviceRegistration deviceRegistration;

    @Override
    public void call(SingleSubscriber subscriber) {
        // The subscriber is reached only through this task, which is the success handler of the
        // delete below.
        KeyClearingSyncTask action = new KeyClearingSyncTask(subscriber, "clean notifications", SyncKeyStorage.SyncKey.NOTIFICATION);
        // Both registration calls are made before the delete is subscribed; the first uses the
        // injected deviceRegistration, while refreshToken is static.
        deviceRegistration.resetRegistration();
        DeviceRegistration.refreshToken();
        // Errors from the delete go to a new ErrorAction rather than to the task.
        new DeleteAllNotificationsAction().execute().subscribe(action, new ErrorAction());
    }
}
