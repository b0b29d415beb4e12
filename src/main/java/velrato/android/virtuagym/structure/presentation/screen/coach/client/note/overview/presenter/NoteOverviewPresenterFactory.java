/*
 * Dagger factory that creates a NoteOverviewPresenter and runs the members injector on it before
 * returning it, so model, router and the other injected fields are set when the caller gets it.
 * Each get builds a new presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteOverviewPresenterFactory implements Factory<NoteOverviewPresenter> {
    private final MembersInjector<NoteOverviewPresenter> provider;

    @Override
    public final NoteOverviewPresenter get() {
        NoteOverviewPresenter instance = new NoteOverviewPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    private NoteOverviewPresenterFactory(MembersInjector<NoteOverviewPresenter> _provider) {
        // Checked only when assertions are enabled; otherwise a null injector fails in get.
        assert _provider != null;
        this.provider = _provider;
    }

    public static Factory<NoteOverviewPresenter> create(MembersInjector<NoteOverviewPresenter> _provider) {
        return new NoteOverviewPresenterFactory(_provider);
    }
}
