package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.ble;

import java.util.UUID;

/**
 * Separates the structure of UUIDs of the JStyle protocol.
 * A single UUID is split into 2 parts:
 * <ul>
 * <li>Part specific for a global identifier (bytes 0 to 3) and</li>
 * <li>standard bytes (bytes 4 to 15)</li>
 * </ul>
 */
public final class BleUuids {

    /**
     * Converts a short UUID to a 128-bit UUID.
     *
     * @param uuid16 is a specific part of the full 128-bit UUID.
     *
     * @return the full 128-bit UUID
     */
    private static UUID toUuid(String uuid16) {
        // Appends the Bluetooth base UUID suffix, so uuid16 must be eight hex digits. For example,
        // "0000fff0" gives 0000fff0-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(uuid16 + "-0000-1000-8000-00805f9b34fb");
    }

    public static final UUID SERVICE = toUuid("0000fff0");
    public static final UUID CHARACTERISTIC_FFF6 = toUuid("0000fff6");
    public static final UUID CHARACTERISTIC_FFF7 = toUuid("0000fff7");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor.
     */
    public static final UUID DESCRIPTOR = toUuid("00002902");

}
