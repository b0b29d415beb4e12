/*
 * Relays filter text and refresh signals to any number of listeners through two static publish
 * subjects shared by every caller. Senders use the emit methods; listeners get a Subscription by
 * handing a subject and callback to subscribeOnIo from AsyncHelper, and receive only values
 * emitted after subscribing.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview;

import velrato.android.common.structure.data.AsyncHelper;

import rx.functions.Action1;
import rx.Subscription;

public final class WorkoutOverviewEvents extends AsyncHelper {
    private static WorkoutOverviewEvents instance;

    private static final rx.subjects.PublishSubject<String> filterSubject = rx.subjects.PublishSubject.create();

    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();

    public WorkoutOverviewEvents() {
    }

    public static WorkoutOverviewEvents getInstance() {
        if (instance == null) {
            instance = new WorkoutOverviewEvents();
        }
        return instance;
    }

    public static void emitFilter(String filter) {
        filterSubject.onNext(filter);
    }

    public static Subscription subscribeFilter(Action1<String> callback) {
        return subscribeOnIo(filterSubject, callback);
    }

    public static void emitRefresh() {
        // A refresh carries no payload, so the Void subject is fed a null cast to Void.
        refreshSubject.onNext((Void) null);
    }

    public static Subscription subscribeRefresh(Action1 callback) {
        return subscribeOnIo(refreshSubject, callback);
    }
}
