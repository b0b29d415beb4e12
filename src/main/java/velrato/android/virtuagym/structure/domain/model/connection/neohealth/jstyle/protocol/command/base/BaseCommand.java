package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base;

import java.nio.charset.Charset;

/**
 * Base class of all commands for the JStyle protocol.
 */
public abstract class BaseCommand {

    /**
     * Builds a new packet with a command byte, data bytes and a checksum.
     *
     * @param command is the command for this packet.
     *
     * @param data is an array of UINT8 to be sent to the device.
     *
     * @return a 16-byte array of the full packet.
     */
    protected static byte[] buildPacket(byte command, byte... data) {
        // Always 16 bytes: the command at index 0, data at 1 to 14 and the checksum at 15. Data
        // longer than 15 bytes makes the arraycopy throw.
        byte[] packet = new byte[16];

        packet[0] = command;
        setChecksum(packet);

        packet[0] = command;

        // Null data gives a packet holding only the command and the checksum.
        if (data != null) {
            System.arraycopy(data, 0, packet, 1, data.length);
        }

        // Must follow the copy so that the checksum covers the data bytes.
        setChecksum(packet);

        return packet;
    }

    /**
     * Encodes a String to an array of UINT8.
     *
     * @param value is a String to be sent to the device.
     *
     * @return a array of UINT8 characters encoded in UTF-8.
     */
    protected static byte[] encodeString(String value) {
        // A null value throws NullPointerException.
        return value.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Encodes a number into a binary-coded decimal of UINT8.
     * <p>
     * Binary-coded decimals in this protocol are numbers not
     * encoded as numerical value but individual digits.
     * Instead of encoding 12 with its numerical value, the value
     * of 1 and 2 are encoded individually, one per half byte.
     * </p>
     *
     * @param number is a number of up to two digits.
     *
     * @return the encoded byte.
     */
    protected static byte toBcd(int number) {
        // Valid for 0 to 99. For example, 12 becomes (1 << 4) + 2 = 0x12. The + is applied before
        // & 0xFF.
        return (byte) ((((int) (number / 10.0)) << 4) + (number % 10) & 0xFF);
    }

    /**
     * Signs a packet for the device.
     * To do so, it sums up all bytes but the last one and stores the
     * lowest byte of the sum in the last byte.
     *
     * @param packet is the to be sent packet to be signed.
     */
    private static void setChecksum(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            // Summing signed bytes gives the same low 8 bits as an unsigned sum. For example, 0xFF
            // (-1) plus 0x02 gives 1, as 0x101 & 0xFF does.
            sum += packet[i];
        }

        // store the lowest 8-bits in byte 15 to make a unsigned byte
        packet[15] = (byte) (sum & 0xFF);
    }

}
