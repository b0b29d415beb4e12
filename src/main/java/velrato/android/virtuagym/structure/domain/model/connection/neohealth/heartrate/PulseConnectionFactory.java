/*
 * Dagger factory for PulseConnection: each get builds a new instance and runs the members injector
 * on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PulseConnectionFactory implements Factory<PulseConnection> {
    private final MembersInjector<PulseConnection> membersInjector;

    public static Factory<PulseConnection> create(MembersInjector<PulseConnection> membersInjector) {
        return new PulseConnectionFactory(membersInjector);
    }

    @Override
    public final PulseConnection get() {
        PulseConnection instance = new PulseConnection();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private PulseConnectionFactory(MembersInjector<PulseConnection> membersInjector) {
        // Only checked when assertions are enabled; otherwise a null injector fails on the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
