/*
 * Produces ConnectionDependencies for Dagger. get() builds a fresh instance with the empty
 * constructor and hands it to the members injector, so each returned object already has its
 * injected fields set. Creation goes through create because the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionDependenciesFactory implements Factory<ConnectionDependencies> {
    private final MembersInjector<ConnectionDependencies> membersInjector;

    @Override public final ConnectionDependencies get() {
        ConnectionDependencies instance = new ConnectionDependencies();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ConnectionDependenciesFactory(MembersInjector<ConnectionDependencies> membersInjector) {
        // Checked only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionDependencies> create(MembersInjector<ConnectionDependencies> membersInjector) {
        return new ConnectionDependenciesFactory(membersInjector);
    }
}
