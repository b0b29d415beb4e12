package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.m;

/**
 * All state is static, so every instance and caller shares the same two streams.
 */
public final class CardioDataStore extends AsyncHelper {

    private static final rx.f.a_2<WorkoutSession> activitySubject = rx.f.a_2.c();
    private static final rx.f.a_2<WorkoutSession> resetSubject = rx.f.a_2.c();

    public static void publish(WorkoutSession player) {
        activitySubject.a(player);
    }

    public static m subscribe(rx.b.b_2<WorkoutSession> observer) {
        return subscribeOnIo(activitySubject, observer);
    }

    public static void reset() {
        // Emits null, so reset subscribers must accept a null session.
        resetSubject.a((WorkoutSession) null);
    }

    public static m subscribeToReset(rx.b.b_2<WorkoutSession> observer) {
        return subscribeOnIo(resetSubject, observer);
    }
}
