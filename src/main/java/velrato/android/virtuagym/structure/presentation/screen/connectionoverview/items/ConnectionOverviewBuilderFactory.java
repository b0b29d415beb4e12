/*
 * Dagger factory that creates a ConnectionOverviewBuilder with its no-argument constructor and has
 * the members injector fill its fields before returning it. The constructor is private, so
 * instances come only from the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionOverviewBuilderFactory implements Factory<ConnectionOverviewBuilder> {
    private final MembersInjector<ConnectionOverviewBuilder> membersInjector;

    @Override
    public final ConnectionOverviewBuilder get() {
        // Each get returns a new builder. Injection must come right after construction because the
        // builder's methods read fields that are null until then.
        ConnectionOverviewBuilder builder = new ConnectionOverviewBuilder();
        membersInjector.injectMembers(builder);
        return builder;
    }

    private ConnectionOverviewBuilderFactory(MembersInjector<ConnectionOverviewBuilder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionOverviewBuilder> create(MembersInjector<ConnectionOverviewBuilder> membersInjector) {
        return new ConnectionOverviewBuilderFactory(membersInjector);
    }
}
