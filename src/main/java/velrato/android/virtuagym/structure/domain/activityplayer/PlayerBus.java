package velrato.android.virtuagym.structure.domain.activityplayer;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.conversion.TimeSpan;

/**
 * Event channels for the player. All state is in static fields, so every instance shares the same
 * streams, including each one PlayerBusFactory builds. Emitters call the statics without an
 * instance.
 */
public final class PlayerBus extends AsyncHelper {

    /**
     * Each field is created once, when the class loads. Every emit method has a subscribe method
     * that works on the same field.
     */
    private static final rx.f.a_2<TimeSpan> durationSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> startSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> stopSubject = rx.f.a_2.c();
    private static final rx.f.a_2<WorkoutSession> activityInfoSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> repsSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> progressSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> elapsedSubject = rx.f.a_2.c();
    private static final rx.f.a_2<PlaylistItem> playlistItemSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> completeSubject = rx.f.a_2.c();

    public PlayerBus() {
    }

    public static void emitDuration(TimeSpan duration) {
        durationSubject.a((duration));
    }

    /**
     * Returns the subscription so the caller can unsubscribe. The action is attached through the
     * inherited subscribeOnIo.
     */
    public static rx.Subscription subscribeDuration(rx.functions.Action1<TimeSpan> action) {
        return subscribeOnIo(durationSubject, action);
    }

    public static void emitReps(int reps) {
        repsSubject.a((reps));
    }

    public static rx.Subscription subscribeReps(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(repsSubject, action);
    }

    public static void emitProgress(int progress) {
        progressSubject.a((progress));
    }

    public static rx.Subscription subscribeProgress(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(progressSubject, action);
    }

    public static void emitElapsed(int elapsed) {
        elapsedSubject.a((elapsed));
    }

    public static rx.Subscription subscribeElapsed(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(elapsedSubject, action);
    }

    public static void emitPlaylistItem(PlaylistItem playlistItem) {
        playlistItemSubject.a((playlistItem));
    }

    public static rx.Subscription subscribePlaylistItem(rx.functions.Action1<PlaylistItem> action) {
        return subscribeOnIo(playlistItemSubject, action);
    }

    public static void emitComplete() {
        // Completion has no payload, so a null Void is passed.
        completeSubject.a((Void) null);
    }

    public static rx.Subscription subscribeComplete(rx.functions.Action1<Void> action) {
        return subscribeOnIo(completeSubject, action);
    }
}
