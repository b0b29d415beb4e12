package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

/**
 * List of all supported notification type and their ID.
 */
public enum NotificationType {

    /**
     * Each show-ID here equals its set-ID plus 0x10. getFirstId returns the set-ID and getSecondId
     * the show-ID, and NotificationCommand picks one through Target.
     */
    CALL((byte) 0x00, (byte) 0x10),
    WHATSAPP((byte) 0x04, (byte) 0x14),
    SMS((byte) 0x02, (byte) 0x12);

    /**
     * The set- and show-ID identify a notification in the devices protocol.
     */
    private byte mSetId;
    private byte mShowId;

    NotificationType(byte setId, byte showId) {
        mSetId = setId;
        mShowId = showId;
    }

    /**
     * Getter for the first of two IDs.
     *
     * @return the requested ID.
     */
    public final byte getFirstId() {
        return mSetId;
    }

    /**
     * Getter for the second of two IDs.
     *
     * @return the requested ID.
     */
    public final byte getSecondId() {
        return mShowId;
    }

}
