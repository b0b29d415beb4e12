/*
 * Builds the fixed reset packet: command 0x2C with one data byte 0x01.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sends a reset to the device.
 */
public final class ResetCommand extends BaseCommand {

    public ResetCommand() {
        // Every other data byte stays zero, so the checksum is 0x2C + 0x01 = 0x2D.
        packet = new SyncPacket(buildPacket((byte) 0x2C, (byte) 0x01));
    }

    public SyncPacket packet;

}
