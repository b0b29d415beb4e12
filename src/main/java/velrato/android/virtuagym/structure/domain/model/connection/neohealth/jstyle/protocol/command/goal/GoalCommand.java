package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.goal;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * This command will set the goal of this device.
 */
public final class GoalCommand extends BaseCommand {

    /**
     * Defines a goal.
     *
     * @param goal is the goal that is set in the device.
     */
    public GoalCommand(final int goal) {
        // Only the low 8 bits of goal are sent, in packet byte 1 after command 0x07. A goal of 300
        // (0x12C) arrives as 0x2C.
        packet = new SyncPacket(buildPacket((byte) 0x07, (byte) goal));
    }

    public SyncPacket packet;

}
