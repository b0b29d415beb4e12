/*
 * Builds the packet for command 0x01 that sets the band's clock to the phone's current time, each
 * field as a two-digit BCD byte.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

import java.util.Calendar;

/**
 * Sets the device time and date to the current time and date of this phone.
 */
public final class TimeSyncCommand extends BaseCommand {

    public TimeSyncCommand() {
        // Read once, so all six fields come from the same instant.
        final Calendar rightNow = Calendar.getInstance();
        // Year is sent minus 2000 and month plus one, since Calendar months start at 0; 14:35:09
        // becomes bytes 0x14, 0x35, 0x09.
        packet = new SyncPacket(buildPacket((byte) 0x01,
                toBcd(rightNow.get(Calendar.YEAR) - 2000),
                toBcd(rightNow.get(Calendar.MONTH) + 1),
                toBcd(rightNow.get(Calendar.DAY_OF_MONTH)),
                toBcd(rightNow.get(Calendar.HOUR_OF_DAY)),
                toBcd(rightNow.get(Calendar.MINUTE)),
                toBcd(rightNow.get(Calendar.SECOND))));
    }

    public SyncPacket packet;

}
