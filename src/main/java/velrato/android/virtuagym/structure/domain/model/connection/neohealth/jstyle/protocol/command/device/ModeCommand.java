package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sets the mode that the device is in; this command selects mode 0x07.
 */
public final class ModeCommand extends BaseCommand {

    public ModeCommand() {
        // Uses command 0x4D, the same command byte as NotificationCommand, with 0x07 as its only
        // data byte.
        packet = new SyncPacket(buildPacket((byte) 0x4D, (byte) 0x07));
    }

    public SyncPacket packet;

}
