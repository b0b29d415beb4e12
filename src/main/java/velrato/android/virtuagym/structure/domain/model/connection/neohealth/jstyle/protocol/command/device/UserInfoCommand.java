package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device;

import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.base.BaseCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

/**
 * Sets information of the user of the device.
 */
public final class UserInfoCommand extends BaseCommand {

    /**
     * Sets up user information on the smart wrist band.
     *
     * @param gender is either male or female.
     *
     * @param age is the age of the user.
     *
     * @param height is the height of the user.
     *
     * @param weight is the weight of the user.
     *
     * @param stride is the length of the stride of the user.
     */
    public UserInfoCommand(final Gender gender, final int age, final int height, final int weight,
            final int stride) {
        // Only FEMALE sends 0x00. MALE, any other value and null all send 0x01.
        final byte byteGender = (byte) ((gender == Gender.FEMALE) ? 0x00 : 0x01);
        // Packet bytes 1 to 5 hold gender, age, height, weight and stride. Each is cut to 8 bits,
        // so a height of 300 arrives as 44.
        packet = new SyncPacket(
                buildPacket((byte) 0x02, byteGender, (byte) age, (byte) height, (byte) weight, (byte) stride));
    }

    public SyncPacket packet;

}
