/*
 * Builds the packet for command 0x3D that renames the device, carrying the name as UTF-8 bytes.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sets the name of the device.
 */
public final class NameCommand extends BaseCommand {

    public NameCommand(final String name) {
        // The encoded bytes start at packet byte 1; a null name throws from getBytes.
        packet = new SyncPacket(buildPacket((byte) 0x3D, encodeString(name)));
    }

    public SyncPacket packet;

}
