/*
 * Holds the state shared by the compose-note screen: the activity assigns view itself, the members
 * injector fills the last four fields, and NoteSavedAction reads activityHolder and syncManager
 * once a save completes.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection.NoteComposeHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view.ComposeNoteView;

public final class ComposeNotePresenter {

    public ComposeNoteView view;

    /**
     * Cleared in the activity's onPause, which drops a save that has not yet delivered its result.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public NoteComposeHolder interactor;
    public UserProfile user;
    Navigator activityHolder;
    SyncServiceStarter syncManager;
}
