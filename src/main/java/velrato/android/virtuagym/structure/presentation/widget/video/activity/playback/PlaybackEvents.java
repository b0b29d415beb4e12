/*
 * Static event bus for video playback. notifyStarted pushes a session and notifyPaused pushes a
 * null Void through two PublishSubjects created in the static initializer. onStartedPlaying and
 * onPausedPlaying attach actions through AsyncHelper's subscribeOnIo and return the Subscription
 * used to detach them. Because the subjects are static, every PlaybackEvents instance shares them.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.functions.Action1;

public final class PlaybackEvents extends AsyncHelper {
    public static final PlaybackEventsMarker marker = new PlaybackEventsMarker((byte) 0);

    /**
     * A PublishSubject replays nothing, so an action attached after notifyStarted misses that
     * session.
     */
    private static final rx.subjects.PublishSubject<WorkoutSession> startedPlaying;

    private static final rx.subjects.PublishSubject<Void> pausedPlaying;

    public static void notifyStarted(WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        startedPlaying.onNext(activityInfo);
    }

    public static Subscription onStartedPlaying(Action1<WorkoutSession> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Subscription subscription = subscribeOnIo(startedPlaying, action);

        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(sStartedPlaying, action)");

        return subscription;
    }

    public static void notifyPaused() {
        // The pause event carries no data; the null only signals that a pause happened.
        pausedPlaying.onNext((Void) null);
    }

    public static Subscription onPausedPlaying(Action1<?> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Subscription subscription = subscribeOnIo(pausedPlaying, action);

        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(sPausedPlaying, action)");

        return subscription;
    }

    public static final class PlaybackEventsMarker {
        private PlaybackEventsMarker() {
            super();
        }

        public PlaybackEventsMarker(byte marker) {
            this();
        }

    }

    static {
        // Both subjects are created once, at class load, before any notify or subscribe call can
        // run.
        startedPlaying = rx.subjects.PublishSubject.create();

        pausedPlaying = rx.subjects.PublishSubject.create();
    }

}
