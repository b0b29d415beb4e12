package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/**
 * Reloads the group and its first message page when a groups sync has finished.
 */
public final class GroupDetailPresenter$4 extends SyncResultListener {
    final GroupDetailPresenter presenter;

    public GroupDetailPresenter$4(GroupDetailPresenter groupDetailPresenter) {
        super(SyncTimestamps.SyncKey.GROUPS);
        this.presenter = groupDetailPresenter;
    }

    @Override
    public final void onSyncFinished() {
        this.presenter.loadGroupAndMessages();
    }
}
