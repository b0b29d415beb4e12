package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sends a notification to the device.
 */
public final class NotificationCommand extends BaseCommand {

    /**
     * Selects which of the two IDs of a notification type is used.
     */
    public static final class Target {
        public static final int FIRST = 0x01;
        public static final int SECOND = 0x02;

        private static final int[] VALUES = {FIRST, SECOND};

        protected Target() {}
    }

    /**
     * Sends a notification to be displayed on the screen.
     *
     * @param type is the type of the notification.
     *
     * @param id can be one of {@value Target#FIRST} or {@value Target#SECOND}.
     *
     * @param text is limited to 12 characters and will be cut off if longer.
     *
     * @param counter is limited to 24.
     */
    public NotificationCommand(final NotificationType type, final int id,
            String text, int counter) {
        // A null text throws NullPointerException. The cut counts UTF-16 chars, not bytes.
        if (text.length() > 12) {
            text = text.substring(0, 12);
        }

        // Only the upper bound is enforced, so negative counters pass through unchanged.
        if (counter > 24) {
            counter = 24;
        }

        // The 14 bytes fill packet bytes 1 to 14: the ID, the counter, then 12 text bytes.
        final byte[] data = new byte[14];
        // An id other than FIRST or SECOND leaves data[0] at 0.
        if (id == Target.FIRST) {
            data[0] = type.getFirstId();
        } else if (id == Target.SECOND) {
            data[0] = type.getSecondId();
        }

        data[1] = (byte) counter;
        // Stopping the copy at 12 bytes can split a multibyte character.
        final byte[] bytes = encodeString(text);
        // UTF-8 text may take more bytes than it has characters
        System.arraycopy(bytes, 0, data, 2, Math.min(bytes.length, data.length - 2));

        byte[] command = buildPacket((byte) 0x4D, data);
        packet = new SyncPacket(command);
    }

    public SyncPacket packet;

}
