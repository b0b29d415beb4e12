package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail;

import velrato.android.common.structure.data.AsyncHelper;

import rx.m;

/**
 * Repository class for providing and subscribing to events.
 */
public final class StreamItemEvents extends AsyncHelper {

    /**
     * Static, so every publisher and subscriber in the process shares this one stream of likes
     * values.
     */
    private static final rx.f.a_2<Integer> likesSubject = rx.f.a_2.c();

    public static void publishLikes(Integer likes) {
        likesSubject.a(likes);
    }

    public static m subscribeLikes(rx.b.b_2<Integer> action) {
        return subscribeOnIo(likesSubject, action);
    }

    /**
     * Kept apart from the likes stream; values published here reach only comment subscribers.
     */
    private static final rx.f.a_2<Integer> commentsSubject = rx.f.a_2.c();

    public static void publishComments(Integer userId) {
        commentsSubject.a(userId);
    }

    public static m subscribeComments(rx.b.b_2<Integer> action) {
        return subscribeOnIo(commentsSubject, action);
    }

}
