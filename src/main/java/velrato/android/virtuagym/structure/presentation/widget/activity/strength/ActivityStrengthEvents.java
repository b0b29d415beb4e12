package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Action1;
import rx.m;

/**
 * Static event channels for the strength widget: one carries a workout session, the other a reset
 * signal.
 */
public final class ActivityStrengthEvents extends AsyncHelper {

    private static final rx.f.a_2<WorkoutSession> activitySubject = rx.f.a_2.c();
    private static final rx.f.a_2<WorkoutSession> resetSubject = rx.f.a_2.c();

    public static void publishActivity(WorkoutSession activity) {
        activitySubject.a(activity);
    }

    public static m subscribeActivity(Action1<WorkoutSession> onNext) {
        return subscribeOnIo(activitySubject, onNext);
    }

    public static void resetActivity() {
        // The reset signal carries null as its payload. Subscribers must not use the value.
        resetSubject.a((WorkoutSession) null);
    }

    public static m subscribeReset(Action1 onNext) {
        return subscribeOnIo(resetSubject, onNext);
    }
}
