/*
 * Builds the packet that sets the band's 12/24-hour clock: the chosen ClockFormat's byte follows
 * command 0x37 in a 16-byte packet, wrapped in a SyncPacket.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sets the 12/24 hour preference in the wrist band.
 */
public final class ClockFormatCommand extends BaseCommand {

    /**
     * User choice in clock format; either 12 or 24 hours.
     */
    public enum ClockFormat{
        _12_HOUR(0x00),
        _24_HOUR(0x01);

        private int mValue;

        ClockFormat(int value) {
            mValue = value;
        }

        /**
         * Narrows the stored int to the single data byte; for _24_HOUR the packet starts 0x37,
         * 0x01 and its checksum byte is 0x38.
         */
        public final byte getValue() {
            return (byte) mValue;
        }
    }

    public ClockFormatCommand(final ClockFormat clockFormat) {
        packet = new SyncPacket(buildPacket((byte) 0x37, clockFormat.getValue()));
    }

    public SyncPacket packet;

}
