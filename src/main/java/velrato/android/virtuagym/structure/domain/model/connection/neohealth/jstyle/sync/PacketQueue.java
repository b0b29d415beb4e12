package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import velrato.android.common.structure.data.BaseQueue;

/**
 * Queue of packets waiting to be sent to the band.
 */
public final class PacketQueue extends BaseQueue<SyncPacket> {
}
