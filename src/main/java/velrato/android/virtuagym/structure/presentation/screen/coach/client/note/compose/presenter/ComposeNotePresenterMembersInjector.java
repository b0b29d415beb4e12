/*
 * Fills the four injectable fields of a ComposeNotePresenter from the providers given to create().
 * injectMembers asks each provider for one value per call, so whether the presenter shares an
 * instance with other objects depends on how each provider is bound. It touches neither view nor
 * subscriptions; the activity sets view after injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection.NoteComposeHolder;

import javax.inject.Provider;

public final class ComposeNotePresenterMembersInjector implements MembersInjector<ComposeNotePresenter> {
    private final Provider<NoteComposeHolder> interactorProvider;
    private final Provider<UserProfile> userProvider;
    private final Provider<Navigator> activityHolderProvider;
    private final Provider<SyncServiceStarter> syncManagerProvider;

    @Override
    public final void injectMembers(ComposeNotePresenter presenter) {
        // A null target fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (presenter == null) throw new NullPointerException("Cannot inject members into a null reference");
        // Fields are assigned in this order, so if a provider throws, the fields after it stay
        // unset.
        presenter.interactor = this.interactorProvider.get();
        presenter.user = this.userProvider.get();
        presenter.activityHolder = this.activityHolderProvider.get();
        presenter.syncManager = this.syncManagerProvider.get();
    }

    public static MembersInjector<ComposeNotePresenter> create(final Provider<NoteComposeHolder> interactorProvider,
                                                               final Provider<UserProfile> userProvider,
                                                               final Provider<Navigator> activityHolderProvider,
                                                               final Provider<SyncServiceStarter> syncManagerProvider) {
        return new ComposeNotePresenterMembersInjector(interactorProvider, userProvider, activityHolderProvider, syncManagerProvider);
    }

    private ComposeNotePresenterMembersInjector(final Provider<NoteComposeHolder> interactorProvider,
                                               final Provider<UserProfile> userProvider,
                                               final Provider<Navigator> activityHolderProvider,
                                               final Provider<SyncServiceStarter> syncManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at the first injectMembers call.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert activityHolderProvider != null;
        this.activityHolderProvider = activityHolderProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
    }
}
