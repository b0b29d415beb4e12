/*
 * Two static PublishSubjects act as channels for workout-session events shared by the whole
 * process. Publishers call publishActivity or resetActivity, and subscribers get a Subscription
 * back through AsyncHelper.subscribeOnIo. A PublishSubject delivers only the items emitted after
 * the subscription is made.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Action1;
import rx.Subscription;

public final class ActivityStrengthEvents extends AsyncHelper {

    /**
     * The subjects are static, so every instance of this class shares the same two channels.
     */
    private static final rx.subjects.PublishSubject<WorkoutSession> activitySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<WorkoutSession> resetSubject = rx.subjects.PublishSubject.create();

    public static void publishActivity(WorkoutSession activity) {
        activitySubject.onNext(activity);
    }

    public static Subscription subscribeActivity(Action1<WorkoutSession> onNext) {
        return subscribeOnIo(activitySubject, onNext);
    }

    public static void resetActivity() {
        // The reset event carries no session and always emits null, so the subscriber's action
        // must accept a null argument.
        resetSubject.onNext((WorkoutSession) null);
    }

    /**
     * A raw Action1 is used because the reset payload is always null.
     */
    public static Subscription subscribeReset(Action1 onNext) {
        return subscribeOnIo(resetSubject, onNext);
    }
}
