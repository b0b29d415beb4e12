/*
 * Dagger members injector that sets the loader's two package-private fields from providers, taking
 * one value from each provider on every injectMembers call. Whether loaders end up sharing the
 * builder or the Google Fit connector depends on the providers given to create, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import javax.inject.Provider;

public final class ConnectionOverviewItemLoaderMembersInjector implements MembersInjector<ConnectionOverviewItemLoader> {
    private final Provider<ConnectionOverviewBuilder> interactorProvider;
    private final Provider<GoogleFitConnector> googleFitConnectorProvider;

    @Override
    public final void injectMembers(ConnectionOverviewItemLoader instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the first provider throws, googleFitConnector stays unset.
        instance.interactor = this.interactorProvider.get();
        instance.googleFitConnector = this.googleFitConnectorProvider.get();
    }

    private ConnectionOverviewItemLoaderMembersInjector(Provider<ConnectionOverviewBuilder> interactorProvider, Provider<GoogleFitConnector> googleFitConnectorProvider) {
        // These asserts only run with JVM assertions enabled; otherwise a null provider is stored
        // and fails later, with NullPointerException at injectMembers.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert googleFitConnectorProvider != null;
        this.googleFitConnectorProvider = googleFitConnectorProvider;
    }

    public static MembersInjector<ConnectionOverviewItemLoader> create(Provider<ConnectionOverviewBuilder> interactorProvider, Provider<GoogleFitConnector> googleFitConnectorProvider) {
        return new ConnectionOverviewItemLoaderMembersInjector(interactorProvider, googleFitConnectorProvider);
    }
}
