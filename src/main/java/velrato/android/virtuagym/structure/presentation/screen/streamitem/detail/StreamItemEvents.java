/*
 * Passes Integer events between parts of the app through two static PublishSubjects, so every
 * instance and caller shares the same two streams. A publish call reaches only actions already
 * subscribed, since PublishSubject replays nothing; a subscribe call attaches its action through
 * the inherited subscribeOnIo and hands back the Subscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail;

import velrato.android.common.structure.data.AsyncHelper;

import rx.Subscription;

/**
 * Repository class for providing and subscribing to events.
 */
public final class StreamItemEvents extends AsyncHelper {

    private static final rx.subjects.PublishSubject<Integer> likesSubject = rx.subjects.PublishSubject.create();

    public static void publishLikes(Integer likes) {
        likesSubject.onNext(likes);
    }

    public static Subscription subscribeLikes(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(likesSubject, action);
    }

    private static final rx.subjects.PublishSubject<Integer> commentsSubject = rx.subjects.PublishSubject.create();

    public static void publishComments(Integer userId) {
        commentsSubject.onNext(userId);
    }

    public static Subscription subscribeComments(rx.functions.Action1<Integer> action) {
        return subscribeOnIo(commentsSubject, action);
    }

}
