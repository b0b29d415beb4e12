package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import velrato.android.common.structure.data.AsyncHelper;

import rx.Subscription;

public final class GoogleFitSubscriptions extends AsyncHelper {

    /**
     * Created lazily on first getInstance call; that method is not synchronized.
     */
    private static GoogleFitSubscriptions instance;

    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();

    @SuppressWarnings("unused")
    private static final rx.subjects.PublishSubject<Void> disconnectSubject = rx.subjects.PublishSubject.create();

    public static GoogleFitSubscriptions getInstance() {
        if (instance == null) {
            instance = new GoogleFitSubscriptions();
        }

        return instance;
    }

    public static void refresh() {
        // The event carries a null payload; only the fact that a refresh happened matters.
        refreshSubject.onNext((Void) null);
    }

    /**
     * Subscribes the given action to refresh notifications.
     * @param onNext Action to run when a refresh is invoked.
     * @return The subscription created.
     */
    public static Subscription subscribe(rx.functions.Action1 onNext) {
        // All subscribers share the one static subject, so a single refresh() reaches every one of
        // them.
        return subscribeOnIo(refreshSubject, onNext);
    }
}
