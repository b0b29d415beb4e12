package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.data.parser.PacketParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.data.parser.PacketResponder;

/**
 * Packet queue instance state container
 */
final class PacketQueueState {

    List<SyncPacket> packets;

    boolean sending;

    PacketQueue queue;

    PacketParser parser;

    PacketResponder responder;

    SyncRepository connection;

    /**
     * packets is created empty here, so it is never null. parser, responder and connection stay
     * null until members are injected.
     */
    public PacketQueueState() {
        this.packets = new ArrayList<>();
    }
}
