package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

/**
 * Packet queue instance state container
 */
final class PacketQueueState {

    List<SyncPacket> receivedPackets;

    boolean awaitingMorePackets;

    PacketQueue queue;

    DailyStatsParser activityParser;

    NeoHealthConnection.NeoHealthModel neoHealthModel;

    SyncRepository syncRepository;

    /**
     * receivedPackets is created empty here, so it is never null. activityParser, neoHealthModel and syncRepository stay
     * null until members are injected.
     */
    public PacketQueueState() {
        this.receivedPackets = new ArrayList<>();
    }
}
