/*
 * Injects a ComposeNoteActivity: it first runs the BaseActivity injector on it, then sets
 * presenter and imageLoader from their providers. Both fields are read in onCreate right after
 * component injection, so they must be set by then.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter.ComposeNotePresenter;

import javax.inject.Provider;

public final class ComposeNoteActivityMembersInjector implements MembersInjector<ComposeNoteActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<ComposeNotePresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    @Override
    public final void injectMembers(ComposeNoteActivity activity) {
        if (activity == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        // Base fields are filled first; if that step throws, presenter and imageLoader stay unset.
        baseMembersInjector.injectMembers(activity);
        // The activity later assigns itself as this presenter's view, so the screen and the send
        // path share this one instance.
        activity.presenter = this.presenterProvider.get();
        activity.imageLoader = this.imageLoaderProvider.get();
    }

    public static MembersInjector<ComposeNoteActivity> create(final MembersInjector<BaseActivity> baseMembersInjector,
                                                              final Provider<ComposeNotePresenter> presenterProvider,
                                                              final Provider<ImageLoader> imageLoaderProvider) {
        return new ComposeNoteActivityMembersInjector(baseMembersInjector, presenterProvider, imageLoaderProvider);
    }

    private ComposeNoteActivityMembersInjector(final MembersInjector<BaseActivity> baseMembersInjector,
                                               final Provider<ComposeNotePresenter> presenterProvider,
                                               final Provider<ImageLoader> imageLoaderProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider surfaces as
        // a NullPointerException at the first injectMembers call.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }
}
