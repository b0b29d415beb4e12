/*
 * Process-wide refresh signal for the connection overview. Any code can call refresh to emit an
 * empty event on one static PublishSubject, and every listener registered through subscribe
 * receives it via the inherited subscribeOnIo helper. Because the subject is static, refresh and
 * subscribe work without getInstance; getInstance lazily creates one shared bus object on its
 * first call.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.refresh;

import velrato.android.common.structure.data.AsyncHelper;

import rx.functions.Action1;
import rx.Subscription;

public final class ConnectionOverviewBus extends AsyncHelper {
    /**
     * A PublishSubject delivers only the events emitted after a listener subscribes, so a refresh
     * fired before subscribe is not replayed to that listener.
     */
    private static final rx.subjects.PublishSubject<Void> subject = rx.subjects.PublishSubject.create();
    private static ConnectionOverviewBus instance;

    public static ConnectionOverviewBus getInstance() {
        if (instance == null) {
            instance = new ConnectionOverviewBus();
        }
        return instance;
    }

    public static void refresh() {
        // The event carries no data. The cast to Void only satisfies the subject's type, and
        // listeners react to the emission itself.
        subject.onNext((Void) null);
    }

    public static Subscription subscribe(Action1 listener) {
        return subscribeOnIo(subject, listener);
    }
}
