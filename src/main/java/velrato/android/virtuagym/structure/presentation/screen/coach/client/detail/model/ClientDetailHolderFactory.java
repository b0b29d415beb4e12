/*
 * Builds a ClientDetailHolder on request: get() constructs a new holder and passes it to the
 * members injector, which fills its fields before it is returned. Each call to get() yields a
 * separate holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClientDetailHolderFactory implements Factory<ClientDetailHolder> {
    private final MembersInjector<ClientDetailHolder> membersInjector;

    private ClientDetailHolderFactory(final MembersInjector<ClientDetailHolder> membersInjector) {
        // The assert runs only when Java assertions are enabled; otherwise a null injector is
        // accepted here and fails in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ClientDetailHolder> create(final MembersInjector<ClientDetailHolder> membersInjector) {
        return new ClientDetailHolderFactory(membersInjector);
    }

    @Override
    public final ClientDetailHolder get() {
        final ClientDetailHolder clientDetailHolder = new ClientDetailHolder();
        this.membersInjector.injectMembers(clientDetailHolder);
        return clientDetailHolder;
    }
}
