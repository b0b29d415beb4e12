/*
 * Supplies ConnectionAdapter instances for the injector: each get builds a fresh adapter with the
 * no-argument constructor and then passes it to the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionAdapterFactory implements Factory<ConnectionAdapter> {

    private final MembersInjector<ConnectionAdapter> membersInjector;

    @Override
    public ConnectionAdapter get() {
        ConnectionAdapter instance = new ConnectionAdapter();
        // Injection runs after construction, so the constructor cannot rely on injected fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ConnectionAdapterFactory(
            MembersInjector<ConnectionAdapter> membersInjector) {
        // The assert only runs when JVM assertions are enabled; otherwise a null injector fails
        // later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionAdapter> create(
            MembersInjector<ConnectionAdapter> membersInjector) {
        return new ConnectionAdapterFactory(membersInjector);
    }
}
