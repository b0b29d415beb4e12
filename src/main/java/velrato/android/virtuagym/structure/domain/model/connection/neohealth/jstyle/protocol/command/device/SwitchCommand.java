package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Gives instructions to the device to switch on or off.
 */
public final class SwitchCommand extends BaseCommand {

    /**
     * @param on If {@code true}, tells the device to switch to the "on" mode;
     * {@code false} will switch to the "off" mode.
     */
    public SwitchCommand(boolean on) {
        // true sends 0x01 and false sends 0x00 as the only data byte after command 0x19. The
        // packet is final, so it is assigned once.
        packet = new SyncPacket(buildPacket((byte) 0x19, (byte) (on ? 0x01 : 0x00)));
    }

    public final SyncPacket packet;

}
