/*
 * Holds what BluetoothConnection needs to reach one device: the MAC address it connects to, and
 * the UUIDs of the service, the write and notify characteristics, and the notify characteristic's
 * descriptor. Only descriptorUuid is non-final.
 */
package velrato.android.virtuagym.structure.bluetooth;

import java.util.UUID;

public final class BluetoothDeviceConfig {

    final String macAddress;
    final UUID serviceUuid;
    final UUID writeCharacteristicUuid;
    final UUID notifyCharacteristicUuid;
    UUID descriptorUuid;

    public BluetoothDeviceConfig(String macAddress, UUID serviceUuid, UUID writeCharacteristicUuid, UUID notifyCharacteristicUuid, UUID descriptorUuid) {
        this.macAddress = macAddress;
        this.serviceUuid = serviceUuid;
        this.writeCharacteristicUuid = writeCharacteristicUuid;
        this.notifyCharacteristicUuid = notifyCharacteristicUuid;
        this.descriptorUuid = descriptorUuid;
    }

}
