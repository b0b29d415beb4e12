/*
 * Fills a ClientDetailPresenter's dependency fields from seven providers. create() takes the
 * providers in the constructor's order, and each injectMembers call pulls one value from every
 * provider and assigns it to the matching field. The view, contactOptions and subscriptions fields
 * are left alone. The class sits in the presenter's package because stringProvider is
 * package-private.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ClientDetailHolder;

import javax.inject.Provider;

public final class ClientDetailPresenterMembersInjector implements MembersInjector<ClientDetailPresenter> {
    private final Provider<ContactLauncher> analyticsProvider;
    private final Provider<ClubFeatures> clubProvider;
    /**
     * clientProvider supplies the SyncEventBus assigned to syncManager, and presenterProvider
     * supplies the holder.
     */
    private final Provider<SyncEventBus> clientProvider;

    private final Provider<ClientDetailHolder> presenterProvider;
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<Navigator> navigatorProvider;
    private final Provider<SyncServiceStarter> syncerProvider;

    /**
     * The parameter order differs from the field order above. Because every parameter has a
     * different Provider type, a caller passing them in the wrong order fails to compile.
     */
    private ClientDetailPresenterMembersInjector(final Provider<SyncEventBus> clientProvider, final Provider<ClientDetailHolder> presenterProvider, final Provider<SyncServiceStarter> syncerProvider, final Provider<Navigator> navigatorProvider, final Provider<ContactLauncher> analyticsProvider, final Provider<ResourceProvider> resourceProvider, final Provider<ClubFeatures> clubProvider) {
        // The asserts check only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException in injectMembers.
        assert clientProvider != null;

        this.clientProvider = clientProvider;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
        assert syncerProvider != null;

        this.syncerProvider = syncerProvider;
        assert navigatorProvider != null;

        this.navigatorProvider = navigatorProvider;
        assert analyticsProvider != null;

        this.analyticsProvider = analyticsProvider;
        assert resourceProvider != null;

        this.resourceProvider = resourceProvider;
        assert clubProvider != null;

        this.clubProvider = clubProvider;
    }

    public static MembersInjector<ClientDetailPresenter> create(final Provider<SyncEventBus> clientProvider, final Provider<ClientDetailHolder> presenterProvider, final Provider<SyncServiceStarter> syncerProvider, final Provider<Navigator> navigatorProvider, final Provider<ContactLauncher> analyticsProvider, final Provider<ResourceProvider> resourceProvider, final Provider<ClubFeatures> clubProvider) {
        return new ClientDetailPresenterMembersInjector(clientProvider, presenterProvider, syncerProvider, navigatorProvider, analyticsProvider, resourceProvider, clubProvider);
    }

    @Override
    public final void injectMembers(final ClientDetailPresenter clientDetailPresenter) {
        // Explicit, so a null target fails with this message even when assertions are disabled.
        if (clientDetailPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        clientDetailPresenter.syncManager = this.clientProvider.get();
        // Whether this presenter shares its holder, and so the stored client, with other users of
        // the holder depends on how that provider is bound.
        clientDetailPresenter.holder = this.presenterProvider.get();
        clientDetailPresenter.syncer = this.syncerProvider.get();
        clientDetailPresenter.navigator = this.navigatorProvider.get();
        clientDetailPresenter.analytics = this.analyticsProvider.get();
        clientDetailPresenter.stringProvider = this.resourceProvider.get();
        clientDetailPresenter.club = this.clubProvider.get();
    }
}
