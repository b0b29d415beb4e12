/*
 * Fills a ClientDetailHolder's dependency fields from four providers. create() wires the providers
 * once, and each injectMembers call then asks every provider for a value and assigns it to the
 * matching field. The class lives in the holder's package because clubInteractor and
 * stringProvider are package-private and could not be assigned from elsewhere.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;

import javax.inject.Provider;

public final class ClientDetailHolderMembersInjector implements MembersInjector<ClientDetailHolder> {
    private final Provider<CoachClientRepository> clientInteractorProvider;
    private final Provider<CoachClientManager> clubInteractorProvider;
    private final Provider<MedicalInfoRepository> sessionManagerProvider;
    private final Provider<ResourceProvider> stringProviderSource;

    private ClientDetailHolderMembersInjector(final Provider<CoachClientRepository> clientInteractorProvider, final Provider<CoachClientManager> clubInteractorProvider, final Provider<MedicalInfoRepository> sessionManagerProvider, final Provider<ResourceProvider> stringProviderSource) {
        // These asserts fire only with Java assertions enabled; without them a null provider is
        // stored and fails on the first injectMembers call.
        assert clientInteractorProvider != null;
        this.clientInteractorProvider = clientInteractorProvider;
        assert clubInteractorProvider != null;
        this.clubInteractorProvider = clubInteractorProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert stringProviderSource != null;
        this.stringProviderSource = stringProviderSource;
    }

    public static MembersInjector<ClientDetailHolder> create(final Provider<CoachClientRepository> clientInteractorProvider, final Provider<CoachClientManager> clubInteractorProvider, final Provider<MedicalInfoRepository> sessionManagerProvider, final Provider<ResourceProvider> stringProviderSource) {
        return new ClientDetailHolderMembersInjector(clientInteractorProvider, clubInteractorProvider, sessionManagerProvider, stringProviderSource);
    }

    @Override
    public final void injectMembers(final ClientDetailHolder clientDetailHolder) {
        // Checked explicitly rather than by assert, so a null target fails with this message even
        // when assertions are off.
        if (clientDetailHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried on every injection, so whether two holders share a dependency
        // instance depends on how that provider is bound, not on this class.
        clientDetailHolder.clientInteractor = this.clientInteractorProvider.get();
        clientDetailHolder.clubInteractor = this.clubInteractorProvider.get();
        clientDetailHolder.sessionManager = this.sessionManagerProvider.get();
        clientDetailHolder.stringProvider = this.stringProviderSource.get();
    }
}
