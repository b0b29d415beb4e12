/*
 * Builds the eight-byte frame sent to the scale from user parameters. The array reference is final
 * but its bytes can still be changed.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.protocol.command;

/**
 * Eight-byte command: header 0xFE 0x01, five parameter bytes and an XOR checksum
 * over bytes 1 to 6.
 */
public final class CommandFrame {

    public final byte[] data;

    public CommandFrame(int userId, int weeks, int height, int gender, int activityLevel) {
        final byte[] data = new byte[8];

        data[0] = (byte) 0xFE;
        data[1] = (byte) 0x01;
        // Each int cast keeps only its low 8 bits, so, for example, 300 becomes 44.
        data[2] = (byte) userId;
        data[3] = (byte) weeks;
        data[4] = (byte) (height & 0xFF);
        data[5] = (byte) gender;
        data[6] = (byte) activityLevel;
        data[7] = computeChecksum(data);

        this.data = data;
    }

    private static byte computeChecksum(byte[] data) {
        byte checksum = 0;
        // Covers indices 1 to 6: the header byte 0 and the checksum slot 7 are excluded.
        for (int i = 1; i < data.length - 1; i++) {
            checksum ^= data[i];
        }
        return (byte) (checksum & 0xFF);
    }
}
