/*
 * Static publish-subscribe hub for player state. Each kind of event has its own PublishSubject
 * held in a static field, so every PlayerBus instance shares the same streams, and so does every
 * caller that never creates one. Emitters push values with the emit methods. Listeners register
 * with the subscribe methods, which go through the inherited subscribeOnIo helper and return a
 * Subscription the caller can keep to unsubscribe. Because these are PublishSubjects, a subscriber
 * receives only values emitted after it subscribed; nothing is replayed.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.conversion.TimeSpan;

public final class PlayerBus extends AsyncHelper {

    private static final rx.subjects.PublishSubject<TimeSpan> durationSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> startSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> stopSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<WorkoutSession> activityInfoSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> repsSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> progressSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> elapsedSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<PlaylistItem> playlistItemSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> completeSubject = rx.subjects.PublishSubject.create();

    /**
     * Creating an instance sets up nothing, because all streams are static.
     */
    public PlayerBus() {
    }

    public static void emitDuration(TimeSpan duration) {
        durationSubject.onNext((duration));
    }

    public static rx.Subscription subscribeDuration(rx.functions.Action1<TimeSpan> action) {
        return subscribeOnIo(durationSubject, action);
    }

    /**
     * The int is boxed to Integer before it is published.
     */
    public static void emitReps(int reps) {
        repsSubject.onNext((reps));
    }

    public static rx.Subscription subscribeReps(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(repsSubject, action);
    }

    public static void emitProgress(int progress) {
        progressSubject.onNext((progress));
    }

    public static rx.Subscription subscribeProgress(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(progressSubject, action);
    }

    public static void emitElapsed(int elapsed) {
        elapsedSubject.onNext((elapsed));
    }

    public static rx.Subscription subscribeElapsed(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(elapsedSubject, action);
    }

    /**
     * The same item object is handed to subscribers, so any change they make is visible to the
     * emitter.
     */
    public static void emitPlaylistItem(PlaylistItem playlistItem) {
        playlistItemSubject.onNext((playlistItem));
    }

    public static rx.Subscription subscribePlaylistItem(rx.functions.Action1<PlaylistItem> action) {
        return subscribeOnIo(playlistItemSubject, action);
    }

    public static void emitComplete() {
        // Completion carries no payload; null is the only value a Void subject can emit.
        completeSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeComplete(rx.functions.Action1<Void> action) {
        return subscribeOnIo(completeSubject, action);
    }
}
