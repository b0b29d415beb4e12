/*
 * Fills a NeoHealthPresenter's injected fields in two steps. First the base injector sets the
 * fields declared by ProgressTrackerPresenter, then the scale connection is taken from its
 * provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import javax.inject.Provider;

public final class NeoHealthPresenterMembersInjector implements MembersInjector<NeoHealthPresenter> {
    private final MembersInjector<ProgressTrackerPresenter> baseMembersInjector;
    private final Provider<OnyxScale> connectionProvider;

    private NeoHealthPresenterMembersInjector(MembersInjector<ProgressTrackerPresenter> membersInjector, Provider<OnyxScale> provider) {
        assert membersInjector != null;
        this.baseMembersInjector = membersInjector;
        assert provider != null;
        this.connectionProvider = provider;
    }

    public static MembersInjector<NeoHealthPresenter> create(MembersInjector<ProgressTrackerPresenter> membersInjector, Provider<OnyxScale> provider) {
        return new NeoHealthPresenterMembersInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(NeoHealthPresenter neoHealthPresenter) {
        // A null target fails with NullPointerException before any injector or provider is called.
        if (neoHealthPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members go first, so the superclass fields are set before the connection. The
        // connection provider is asked once per injection.
        this.baseMembersInjector.injectMembers(neoHealthPresenter);
        neoHealthPresenter.connection = this.connectionProvider.get();
    }
}
