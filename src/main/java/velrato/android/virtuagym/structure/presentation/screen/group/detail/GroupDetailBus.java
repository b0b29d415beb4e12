/*
 * Relays GroupMember values through two static PublishSubjects, one for loaded events and one for
 * refreshed events, and every instance shares both. Producers call postLoaded or postRefreshed.
 * Listeners call the matching subscribe method, which hands the subject and action to
 * AsyncHelper.subscribeOnIo and returns the Subscription to cancel. A PublishSubject keeps no
 * history, so a listener only receives values posted after it subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;

import rx.Subscription;
import rx.functions.Action1;

public final class GroupDetailBus extends AsyncHelper {
    private static final rx.subjects.PublishSubject<GroupMember> loadedSubject;
    private static final rx.subjects.PublishSubject<GroupMember> refreshedSubject;

    public static void postLoaded(GroupMember groupMember) {
        loadedSubject.onNext(groupMember);
    }

    public static Subscription subscribeLoaded(Action1<GroupMember> action) {
        return AsyncHelper.subscribeOnIo(loadedSubject, action);
    }

    public static void postRefreshed(GroupMember groupMember) {
        refreshedSubject.onNext(groupMember);
    }

    public static Subscription subscribeRefreshed(Action1<GroupMember> action) {
        return AsyncHelper.subscribeOnIo(refreshedSubject, action);
    }

    static {
        loadedSubject = rx.subjects.PublishSubject.create();
        refreshedSubject = rx.subjects.PublishSubject.create();
    }
}
