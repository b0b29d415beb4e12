/*
 * Dagger factory for ConnectionOverviewItemLoader. Each get creates a new loader with the
 * no-argument constructor and fills its fields through the members injector before returning it.
 * Loaders are never reused between calls, and factories are obtained only through create because
 * the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionOverviewItemLoaderFactory implements Factory<ConnectionOverviewItemLoader> {
    private final MembersInjector<ConnectionOverviewItemLoader> membersInjector;

    @Override
    public final ConnectionOverviewItemLoader get() {
        ConnectionOverviewItemLoader instance = new ConnectionOverviewItemLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ConnectionOverviewItemLoaderFactory(MembersInjector<ConnectionOverviewItemLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionOverviewItemLoader> create(MembersInjector<ConnectionOverviewItemLoader> membersInjector) {
        return new ConnectionOverviewItemLoaderFactory(membersInjector);
    }
}
