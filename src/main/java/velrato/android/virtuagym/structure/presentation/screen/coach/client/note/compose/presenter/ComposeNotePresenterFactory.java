/*
 * Builds ComposeNotePresenter instances for the dependency graph. Each get() call constructs a new
 * presenter and then runs the members injector on it, so the four injected fields are set before
 * the presenter is returned. The view and subscriptions fields are left to the class itself and to
 * the activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ComposeNotePresenterFactory implements Factory<ComposeNotePresenter> {
    private final MembersInjector<ComposeNotePresenter> membersInjector;

    @Override
    public final ComposeNotePresenter get() {
        ComposeNotePresenter presenter = new ComposeNotePresenter();
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ComposeNotePresenter> create(final MembersInjector<ComposeNotePresenter> membersInjector) {
        return new ComposeNotePresenterFactory(membersInjector);
    }

    private ComposeNotePresenterFactory(final MembersInjector<ComposeNotePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
