package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.goal;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sets a threshold on the device.
 */
public final class ThresholdCommand extends BaseCommand {

    /**
     * Defines a threshold.
     *
     * @param threshold is the threshold that is set in the device.
     */
    public ThresholdCommand(final int threshold) {
        // The threshold is cast to one byte after command 0x43, so values above 255 wrap. For
        // example, 256 is sent as 0x00.
        packet = new SyncPacket(buildPacket((byte) 0x43, (byte) threshold));
    }

    public SyncPacket packet;

}
