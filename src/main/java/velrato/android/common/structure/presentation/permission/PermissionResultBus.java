/*
 * Relays permission results through one static PublishSubject shared by the whole process: publish
 * pushes a result to every current subscriber, and subscribe registers a callback via
 * AsyncHelper's subscribeOnIo.
 */
package velrato.android.common.structure.presentation.permission;

import velrato.android.common.structure.data.AsyncHelper;

import rx.Subscription;

public final class PermissionResultBus extends AsyncHelper {
    private static PermissionResultBus instance;
    /**
     * A PublishSubject does not replay, so a subscriber never sees a result published before it
     * subscribed.
     */
    private static final rx.subjects.PublishSubject<PermissionResult> subject = rx.subjects.PublishSubject.create();

    public static PermissionResultBus getInstance() {
        if (instance == null) {
            instance = new PermissionResultBus();
        }

        return instance;
    }

    public static void publish(PermissionResult collection) {
        subject.onNext(collection);
    }

    public static Subscription subscribe(rx.functions.Action1<PermissionResult> subscriber) {
        return subscribeOnIo(subject, subscriber);
    }
}
