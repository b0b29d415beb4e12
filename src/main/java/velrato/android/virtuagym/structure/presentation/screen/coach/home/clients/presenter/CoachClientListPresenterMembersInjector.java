/*
 * Dagger members injector that copies five collaborators from their providers into a presenter's
 * fields. Each injectMembers call asks every provider again, so whether instances are shared
 * depends on each provider's own scope. The view field is not set here; the fragment assigns it
 * before starting any load.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search.ClientSearch;

public final class CoachClientListPresenterMembersInjector implements MembersInjector {

    private final Provider<ClientSearch> filterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<SyncEventBus> syncManagerProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;

    @Override
    public final void injectMembers(Object instance) {
        // The raw Object parameter is cast first, so an instance of any other type throws
        // ClassCastException before the null check runs.
        CoachClientListPresenter coachClientListPresenter = (CoachClientListPresenter)instance;
        if (coachClientListPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The filter stored here is the object the fragment later writes search text into and
            // pages through.
            coachClientListPresenter.filter = this.filterProvider.get();
            coachClientListPresenter.navigator = this.navigatorProvider.get();
            coachClientListPresenter.resourceProvider = this.resourceProviderProvider.get();
            coachClientListPresenter.syncManager = this.syncManagerProvider.get();
            coachClientListPresenter.dialogFactory = this.dialogFactoryProvider.get();
        }
    }

    /**
     * Reachable only through create.
     */
    private CoachClientListPresenterMembersInjector(Provider<ClientSearch> filterProvider,
                                                    Provider<Navigator> navigatorProvider,
                                                    Provider<ResourceProvider> resourceProviderProvider,
                                                    Provider<SyncEventBus> syncManagerProvider,
                                                    Provider<DialogFactory> dialogFactoryProvider) {
        // Each assert checks a provider before storing it, but only when assertions are enabled;
        // otherwise a null provider surfaces as a NullPointerException on the first injectMembers
        // call.
        assert filterProvider != null;
        this.filterProvider = filterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    public static MembersInjector<CoachClientListPresenter> create(Provider<ClientSearch> filterProvider,
                                                                   Provider<Navigator> navigatorProvider,
                                                                   Provider<ResourceProvider> resourceProviderProvider,
                                                                   Provider<SyncEventBus> syncManagerProvider,
                                                                   Provider<DialogFactory> dialogFactoryProvider) {
        return new CoachClientListPresenterMembersInjector(filterProvider,
                navigatorProvider,
                resourceProviderProvider,
                syncManagerProvider,
                dialogFactoryProvider);
    }
}
