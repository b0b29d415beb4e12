/*
 * Downloads groups from GroupApi and replaces the locally stored groups with them, then reports
 * through a SyncTimestampAction for the GROUPS key. The chain runs getGroups(), then deletes the
 * stored groups, then stores the downloaded list, and each step starts only after the previous one
 * emits. JoinedGroupsSyncTask runs an injected instance of this class as the subscribe action of
 * its own Single.
 */
package velrato.android.virtuagym.structure.domain.groups;

import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

final class JoinedGroupsOnSubscribe implements Single.OnSubscribe<Long> {

    GroupApi groupApi;
    FitgroupStore groupStore;

    public JoinedGroupsOnSubscribe() { }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        SyncTimestampAction syncAction = new SyncTimestampAction(subscriber, "joined groups downloaded", SyncTimestamps.SyncKey.GROUPS);

        // Errors from the download, the delete or the store all pass through flatMap to this
        // handler, and in that case syncAction receives no value.
        SyncErrorHandler callErrorHandler = new SyncErrorHandler(subscriber);
        groupApi.getGroups()
                .flatMap(new JoinedGroupsFunc())
                .subscribe(syncAction, callErrorHandler);
    }

    // Replaces the stored groups with the downloaded ones.
    final class JoinedGroupsFunc implements Func1 {
        private JoinedGroupsFunc() { }

        @Override
        public Object call(Object downloadedGroups) {
            // The cast is unchecked, so the element type of the list is not verified here.
            final List groups = (List) downloadedGroups;
            // Deletion runs before storing. If storing fails, the deletion has already happened
            // and the error reaches the handler.
            return FitgroupStore.deleteFitgroups()
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object deletedGroups) {
                            // The delete result is ignored; the list stored is the downloaded one
                            // captured above.
                            return FitgroupStore.storeFitgroups(groups);
                        }
                    });
        }
    }
}
