package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Deletes the activity the device stored for one day.
 */
public final class DeleteActivityCommand extends BaseCommand {

    /**
     * @param daysAgo is the day to delete, counted back from today (0 is today); sent as one byte
     *                after command 0x04, like the day of the activity request (0x07).
     */
    public DeleteActivityCommand(final int daysAgo) {
        packet = new SyncPacket(buildPacket((byte) 0x04, (byte) daysAgo));
    }

    public SyncPacket packet;
}
