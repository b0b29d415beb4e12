/*
 * Drives the notification center screen. attachView stores the view and loads notifications off
 * the main thread, handing them and an empty flag back on it. startSync requests one notification
 * sync and shows loading; timeout, API error and cancel events from the sync bus hide it and allow
 * another start. Every Rx subscription goes into one CompositeSubscription so they can be released
 * together. attachView must run before any call that reaches the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class NotificationCenterPresenter {

    private NotificationCenterView view;
    /**
     * True between startSync and the next sync-ending event; it blocks repeated start requests.
     */
    private boolean syncStarted;
    @Inject
    public NotificationQuery notificationRepository;
    @Inject
    public NotificationActions notificationDataMapper;
    @Inject
    public SyncServiceStarter syncCommander;
    @Inject
    public SyncEventBus syncBus;
    @Inject
    public AnalyticsLogger notificationTracker;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    final void loadNotifications() {
        // Work runs on the IO scheduler and results arrive on the Android main thread, where the
        // view may be touched. Errors go to ErrorAction, not to the view.
        Subscription subscription = notificationRepository.loadNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // Cast from the raw Object. An empty result still reaches
                        // showNotifications and is then followed by setEmpty(true).
                        List notifications = (List) o;
                        view.showNotifications(notifications);
                        view.setEmpty(notifications.isEmpty());
                    }
                }, new ErrorAction());

        subscriptions.add(subscription);
    }


    public final void attachView(NotificationCenterView view) {

        this.view = view;
        loadNotifications();
    }


    /* SYNC */
    public final void startSync() {
        // Calls made while a sync is running do nothing, so only one sync is requested until
        // onSyncFinished clears the flag.
        if (!syncStarted) {
            syncCommander.startNotificationSync();
            syncStarted = true;
            view.showLoading();
        }
    }

    /**
     * Package-private, so classes in this package can end a sync. It hides loading before clearing
     * the flag.
     */
    void onSyncFinished() {
        view.hideLoading();
        syncStarted = false;

    }

    public final void subscribeToSyncBus() {

        // The finished event goes to a SyncEventListener holding this presenter; the other three
        // outcomes below call onSyncFinished directly.
        SyncResultListener syncEventListener = new SyncEventListener(this);

        subscriptions.add(syncBus.subscribeSyncFinished(syncEventListener));

        subscriptions.add(syncBus.subscribeTimedOut(new Action1() {
            @Override
            public void call(Object o) {
                onSyncFinished();
            }
        }));
        subscriptions.add(syncBus.subscribeApiError(new Action1() {
            @Override
            public void call(Object o) {
                onSyncFinished();
            }
        }));
        subscriptions.add(syncBus.subscribeCancelled(new Action1() {
            @Override
            public void call(Object o) {
                onSyncFinished();
            }
        }));

    }


    public final void loadUnreadCount() {
        // Subscribes to markAllNotificationsViewed through ExtensionsKt.applySchedulers and only
        // logs the emitted Integer; the view is not updated.
        Subscription subscription = ExtensionsKt.applySchedulers(notificationDataMapper.markAllNotificationsViewed())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        Logger.logMessage(String.valueOf((Integer) o));
                    }
                }, new ErrorAction());

        subscriptions.add(subscription);
    }

    /**
     * Receives the notifications, the loading state and the empty flag from this presenter.
     */
    public interface NotificationCenterView {
        void showNotifications(List<? extends Notification> notifications);

        void showLoading();

        void hideLoading();

        void setEmpty(boolean isEmpty);
    }
}
