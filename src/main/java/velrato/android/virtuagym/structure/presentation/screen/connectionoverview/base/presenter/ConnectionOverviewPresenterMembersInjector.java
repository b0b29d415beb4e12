/*
 * Fills the injectable fields of a ConnectionOverviewPresenter from six providers, one per field.
 * create builds the injector from those providers. Each injectMembers call reads every provider
 * once and writes the value into the matching field. This includes the package-private
 * connectionsLoader and resourceProvider, which it can reach because it shares the presenter's
 * package. view and subscriptions are never touched: the activity assigns view later, and
 * subscriptions is set by its field initialiser.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenter;
import javax.inject.Provider;

public final class ConnectionOverviewPresenterMembersInjector implements MembersInjector<ConnectionOverviewPresenter> {
    private final Provider<ConnectionOverviewItemLoader> connectionsLoaderProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter> googleFitPresenterProvider;
    private final Provider<NeoHealthConnectionPresenter> neoHealthPresenterProvider;
    private final Provider<NeoHealthOneCallbacks> oneConnectionProvider;
    private final Provider<NeoHealthGoCallbacks> goConnectionProvider;

    @Override
    public void injectMembers(ConnectionOverviewPresenter instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, in this order. If one provider throws,
        // the fields after it stay unset.
        instance.connectionsLoader = connectionsLoaderProvider.get();
        instance.resourceProvider = resourceProviderProvider.get();
        instance.googleFitPresenter = googleFitPresenterProvider.get();
        instance.neoHealthPresenter = neoHealthPresenterProvider.get();
        instance.oneConnection = oneConnectionProvider.get();
        instance.goConnection = goConnectionProvider.get();
    }

    private ConnectionOverviewPresenterMembersInjector(Provider<ConnectionOverviewItemLoader> connectionsLoaderProvider,
                                                       Provider<ResourceProvider> resourceProviderProvider,
                                                       Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter> googleFitPresenterProvider,
                                                       Provider<NeoHealthConnectionPresenter> neoHealthPresenterProvider,
                                                       Provider<NeoHealthOneCallbacks> oneConnectionProvider,
                                                       Provider<NeoHealthGoCallbacks> goConnectionProvider) {
        // These asserts check for null providers only when the JVM runs with assertions enabled.
        // Otherwise a null provider shows up as a NullPointerException at the first injectMembers
        // call.
        assert connectionsLoaderProvider != null;
        this.connectionsLoaderProvider = connectionsLoaderProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
        assert googleFitPresenterProvider != null;
        this.googleFitPresenterProvider = googleFitPresenterProvider;
        assert neoHealthPresenterProvider != null;
        this.neoHealthPresenterProvider = neoHealthPresenterProvider;
        assert oneConnectionProvider != null;
        this.oneConnectionProvider = oneConnectionProvider;
        assert goConnectionProvider != null;
        this.goConnectionProvider = goConnectionProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain an injector. The arguments are
     * passed through in the same order.
     */
    public static MembersInjector<ConnectionOverviewPresenter> create(Provider<ConnectionOverviewItemLoader> connectionsLoaderProvider,
                                                                      Provider<ResourceProvider> resourceProviderProvider,
                                                                      Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter> googleFitPresenterProvider,
                                                                      Provider<NeoHealthConnectionPresenter> neoHealthPresenterProvider,
                                                                      Provider<NeoHealthOneCallbacks> oneConnectionProvider,
                                                                      Provider<NeoHealthGoCallbacks> goConnectionProvider) {
        return new ConnectionOverviewPresenterMembersInjector(connectionsLoaderProvider, resourceProviderProvider, googleFitPresenterProvider, neoHealthPresenterProvider, oneConnectionProvider, goConnectionProvider);
    }
}
