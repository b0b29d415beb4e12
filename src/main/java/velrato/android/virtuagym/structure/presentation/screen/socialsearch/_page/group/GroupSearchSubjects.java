/*
 * Keeps one static stream of group search items that every caller shares. emitGroup pushes an item
 * to each current subscriber, and subscribeToGroups registers a callback through AsyncHelper's
 * subscribeOnIo and returns the Subscription that cancels it.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Passes group search items to their subscribers.
 */
public final class GroupSearchSubjects extends AsyncHelper {

    private static final rx.subjects.PublishSubject<GroupSearchItem> groupSelectionSubject = rx.subjects.PublishSubject.create();

    /**
     * Called by a row click. A PublishSubject does not replay, so an item emitted while nobody is
     * subscribed is dropped.
     */
    public static void emitGroup(GroupSearchItem group) {
        groupSelectionSubject.onNext(group);
    }

    public static Subscription subscribeToGroups(Action1<GroupSearchItem> onNext) {
        return subscribeOnIo(groupSelectionSubject, onNext);
    }
}
