/*
 * Creates a new PacketQueueState on every get() and injects its parser, model and repository, so
 * each caller gets its own received-packet list and flags.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PacketQueueFactory implements Factory<PacketQueueState> {
    private final MembersInjector<PacketQueueState> packetQueueStateMembersInjector;

    private PacketQueueFactory(MembersInjector<PacketQueueState> packetQueueStateMembersInjector) {
        assert packetQueueStateMembersInjector != null;
        this.packetQueueStateMembersInjector = packetQueueStateMembersInjector;
    }

    @Override
    public PacketQueueState get() {
        // The constructor sets only receivedPackets; the injector supplies the rest except queue
        // and awaitingMorePackets.
        PacketQueueState instance = new PacketQueueState();
        packetQueueStateMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PacketQueueState> create(
            MembersInjector<PacketQueueState> packetQueueStateMembersInjector) {
        return new PacketQueueFactory(packetQueueStateMembersInjector);
    }
}
