/*
 * Builds the packet for command 0x0F that selects kilometers or miles as the band's distance unit,
 * wrapped in a SyncPacket.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sets the user preference for kilometers or miles.
 */
public final class DistanceUnitCommand extends BaseCommand {

    public DistanceUnitCommand(final DistanceUnit unit) {
        // Only KM gives 0x00; any other unit, null included, gives 0x01, so KM yields a checksum
        // of 0x0F.
        final byte preference = (byte) ((unit == DistanceUnit.KM) ? 0x00 : 0x01);
        packet = new SyncPacket(buildPacket((byte) 0x0F, preference));
    }

    public SyncPacket packet;

}
