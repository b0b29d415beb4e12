package velrato.android.virtuagym.structure.presentation.screen.workout.overview;

import velrato.android.common.structure.data.AsyncHelper;

import rx.b.b_2;
import rx.m;

/**
 * Shared event channel for the workout overview lists. The streams are static, so every instance
 * and every caller share the same filter and refresh streams.
 */
public final class WorkoutOverviewEvents extends AsyncHelper {
    private static WorkoutOverviewEvents instance;

    private static final rx.f.a_2<String> filterSubject = rx.f.a_2.c();

    private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();

    public WorkoutOverviewEvents() {
    }

    public static WorkoutOverviewEvents getInstance() {
        if (instance == null) {
            instance = new WorkoutOverviewEvents();
        }
        return instance;
    }

    public static void emitFilter(String filter) {
        filterSubject.a(filter);
    }

    public static m subscribeFilter(b_2<String> callback) {
        return subscribeOnIo(filterSubject, callback);
    }

    public static void emitRefresh() {
        // The refresh stream carries Void, so null is the only value it can send.
        refreshSubject.a((Void) null);
    }

    public static m subscribeRefresh(b_2 callback) {
        return subscribeOnIo(refreshSubject, callback);
    }
}
