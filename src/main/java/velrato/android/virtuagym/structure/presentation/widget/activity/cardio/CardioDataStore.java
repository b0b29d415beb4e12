/*
 * A process-wide event hub for cardio sessions: publish pushes a session to the current
 * subscribers of the activity stream, and reset pushes null to the subscribers of the reset
 * stream. Both subjects are static, so every instance shares them. PublishSubjects replay nothing,
 * so a subscriber sees only events sent after it subscribed. Subscriptions go through
 * AsyncHelper.subscribeOnIo, and the returned Subscription is how a caller stops receiving.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.Subscription;

public final class CardioDataStore extends AsyncHelper {

    private static final rx.subjects.PublishSubject<WorkoutSession> activitySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<WorkoutSession> resetSubject = rx.subjects.PublishSubject.create();

    public static void publish(WorkoutSession player) {
        activitySubject.onNext(player);
    }

    public static Subscription subscribe(rx.functions.Action1<WorkoutSession> observer) {
        return subscribeOnIo(activitySubject, observer);
    }

    public static void reset() {
        // Reset observers always receive null, so they must not dereference the value.
        resetSubject.onNext((WorkoutSession) null);
    }

    public static Subscription subscribeToReset(rx.functions.Action1<WorkoutSession> observer) {
        return subscribeOnIo(resetSubject, observer);
    }
}
