package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.refresh;

import velrato.android.common.structure.data.AsyncHelper;

import rx.b.b_2;
import rx.m;

/**
 * Process-wide refresh channel. refresh() emits a null Void on the shared static subject, and
 * every listener registered through subscribe() receives it via subscribeOnIo.
 */
public final class ConnectionOverviewBus extends AsyncHelper {
    private static final rx.f.a_2<Void> subject = rx.f.a_2.c();
    private static ConnectionOverviewBus instance;

    /**
     * Created on the first call and reused after that. refresh() and subscribe() are static and
     * never need this instance.
     */
    public static ConnectionOverviewBus getInstance() {
        if (instance == null) {
            instance = new ConnectionOverviewBus();
        }
        return instance;
    }

    public static void refresh() {
        subject.a((Void) null);
    }

    public static m subscribe(b_2 listener) {
        return subscribeOnIo(subject, listener);
    }
}
