package velrato.android.virtuagym.structure.presentation.screen.group.overview;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem;

import rx.m;

public final class GroupOverviewEvents extends AsyncHelper {
    /**
     * Static, so every caller of publish and subscribe shares the same stream, whichever instance
     * they hold.
     */
    private static final rx.f.a_2<GroupOverviewItem> subject = rx.f.a_2.c();

    public static void publish(GroupOverviewItem group) {
        subject.a(group);

    }

    /**
     * Delegates to AsyncHelper.subscribeOnIo with the shared subject.
     */
    public static m subscribe(rx.b.b_2<GroupOverviewItem> action) {
        return subscribeOnIo(subject, action);
    }
}
