package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.ble.packet.model.DailyStatsBuilder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.ble.packet.parser.PacketParser;

/**
 * Takes two packets, activity then body. Returns null when the activity date counts as empty.
 */
public final class NeoHealthOneDataParser extends PacketParser {

    private static final int YEAR_OFFSET = 2000;
    /**
     * Divisor for raw distance and daysAgo. For example, a raw 1234 becomes round(12.34) = 12.
     */
    private static final float CM_TO_KM = 100;

    @Nullable
    @Override
    public final Object parse(byte[][] bytes) {
        // The array must hold at least two packets; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        byte[] activityPacket = bytes[0];
        byte[] bodyPacket = bytes[1];

        //region Activity packet
        byte packetType = activityPacket[2];

        // The year is offset by 2000, so a decoded 17 gives 2017, and a decoded 0 gives 2000.
        int year = decodeBcd(activityPacket[3]) + YEAR_OFFSET;
        // Month, zero-based
        int month = decodeBcd(activityPacket[4]) - 1;
        int day = decodeBcd(activityPacket[5]);

        int sleepMinutesAm = readShort(activityPacket, 6);
        int sleepMinutesPm = readShort(activityPacket, 9);

        int rawDistance = readShort(activityPacket, 12);
        // Integer read divided as a float, then rounded to the nearest whole number.
        int roundedDistance = Math.round(rawDistance / CM_TO_KM);
        //endregion Activity packet

        //region Body packet
        float daysAgo = readShort(bodyPacket, 6) / CM_TO_KM;

        int year2 = readBcd(bodyPacket, 9);
        int month2 = readBcd(bodyPacket, 11);
        int day2 = readBcd(bodyPacket, 13);
        //endregion Body packet

        DailyStats parsedData = null;

        // An empty date means the packet holds no data.
        boolean hasEmptyActivityDate = year == YEAR_OFFSET && month == -1 && day == 0;
        boolean hasZeroDate = year == 0 && month == 0 && day == 0;
        // DailyStats is built only when neither empty-date check matches; otherwise null is
        // returned.
        if (!hasEmptyActivityDate && !hasZeroDate) {
            DailyStatsBuilder builder = new DailyStatsBuilder();
            builder.packetType = packetType;
            builder.year = year;
            builder.month = month;
            builder.day = day;
            builder.sleepMinutesAm = sleepMinutesAm;
            builder.sleepMinutesPm = sleepMinutesPm;
            builder.roundedDistance = roundedDistance;
            builder.daysAgo = daysAgo;
            builder.year2 = year2;
            builder.month2 = month2;
            builder.day2 = day2;
            parsedData = builder.build();
        }

        return parsedData;
    }
}
