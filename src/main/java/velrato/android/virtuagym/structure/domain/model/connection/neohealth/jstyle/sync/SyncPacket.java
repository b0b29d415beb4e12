package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

/**
 * Raw bytes of a packet exchanged with the band.
 */
public final class SyncPacket {

    public byte[] data;

    public SyncPacket(byte[] bytes) {

        this.data = bytes;
    }

    /**
     * Lists every byte as an unsigned value after a space, so a byte of -1 shows as 255.
     */
    public final String toString() {

        String dataString = "";
        for (byte b : data) {
            dataString += " " + (b & 0xFF);
        }
        return dataString;
    }
}
