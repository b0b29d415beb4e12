/*
 * Static event channel for group overview items. publish pushes an item into one shared
 * PublishSubject, and subscribe attaches an action through AsyncHelper.subscribeOnIo. A
 * PublishSubject does not replay items, so subscribers receive only items published after they
 * subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem;

import rx.Subscription;

public final class GroupOverviewEvents extends AsyncHelper {
    private static final rx.subjects.PublishSubject<GroupOverviewItem> subject = rx.subjects.PublishSubject.create();

    public static void publish(GroupOverviewItem group) {
        subject.onNext(group);

    }

    public static Subscription subscribe(rx.functions.Action1<GroupOverviewItem> action) {
        return subscribeOnIo(subject, action);
    }
}
