/*
 * Builds a NeoHealthOnyxManager by calling its no-argument constructor and then filling its fields
 * through the MembersInjector, producing a new instance on every get call. Instances are created
 * only through create.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOnyxManagerFactory implements Factory<NeoHealthOnyxManager> {
    private final MembersInjector<NeoHealthOnyxManager> membersInjector;

    @Override
    public final NeoHealthOnyxManager get() {
        NeoHealthOnyxManager neoHealthOnyxManager = new NeoHealthOnyxManager();
        // The manager's injected fields stay null until this runs, so it must happen before the
        // instance is returned.
        membersInjector.injectMembers(neoHealthOnyxManager);
        return neoHealthOnyxManager;
    }

    private NeoHealthOnyxManagerFactory(MembersInjector<NeoHealthOnyxManager> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NeoHealthOnyxManager> create(MembersInjector<NeoHealthOnyxManager> membersInjector) {
        return new NeoHealthOnyxManagerFactory(membersInjector);
    }
}
