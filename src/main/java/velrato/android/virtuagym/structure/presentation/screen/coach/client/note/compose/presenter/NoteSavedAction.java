package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter;

import velrato.android.common.structure.domain.sync.SyncService;

/** Closes the compose screen and syncs the selected client once the note has been stored. */
public final class NoteSavedAction implements rx.functions.Action1 {
    final ComposeNotePresenter presenter;

    public NoteSavedAction(ComposeNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        presenter.activityHolder.activity.finish();
        presenter.syncManager.startSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
    }
}
