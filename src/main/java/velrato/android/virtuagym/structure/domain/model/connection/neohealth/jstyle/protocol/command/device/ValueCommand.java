package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sends a 24-bit value to the device.
 */
public final class ValueCommand extends BaseCommand {

    /**
     * Sends the lower 24 bits of the value, most significant byte first.
     *
     * @param rgb is the value to be sent.
     */
    public ValueCommand(final int rgb) {
        // The casts drop the top byte. For example, 0x7F123456 is sent as 0x12, 0x34, 0x56 in
        // packet bytes 1 to 3.
        packet = new SyncPacket(buildPacket((byte) 0x0B,
                (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb));
    }

    public SyncPacket packet;

}
