package velrato.android.virtuagym.structure.presentation.screen.group.detail;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;

import rx.Subscription;
import rx.b.Action1;

/**
 * Static event channels for group members. Loaded and refreshed members travel on separate
 * streams, and subscribers receive them through AsyncHelper.subscribeOnIo.
 */
public final class GroupDetailBus extends AsyncHelper {
    private static final rx.f.a_2<GroupMember> loadedSubject;
    private static final rx.f.a_2<GroupMember> refreshedSubject;

    public static void postLoaded(GroupMember groupMember) {
        loadedSubject.a(groupMember);
    }

    public static Subscription subscribeLoaded(Action1<GroupMember> action) {
        return AsyncHelper.subscribeOnIo(loadedSubject, action);
    }

    public static void postRefreshed(GroupMember groupMember) {
        refreshedSubject.a(groupMember);
    }

    public static Subscription subscribeRefreshed(Action1<GroupMember> action) {
        return AsyncHelper.subscribeOnIo(refreshedSubject, action);
    }

    static {
        loadedSubject = rx.f.a_2.c();
        refreshedSubject = rx.f.a_2.c();
    }
}
