package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStatsBuilder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;

/**
 * Takes two packets, activity then body. Returns null when the activity date counts as empty.
 */
public final class NeoHealthOneDataParser extends DailyStatsParser {

    private static final int YEAR_OFFSET = 2000;
    /**
     * Divisor for the raw calories and distance. For example, a raw 1234 becomes round(12.34) = 12.
     */
    private static final float CM_TO_KM = 100;

    @Nullable
    @Override
    public final DailyStats parse(byte[]... bytes) {
        // The array must hold at least two packets; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        byte[] activityPacket = bytes[0];
        byte[] bodyPacket = bytes[1];

        //region Activity packet
        byte packetType = activityPacket[2];

        // The year is offset by 2000, so a decoded 17 gives 2017, and a decoded 0 gives 2000.
        int year = fromBcd(activityPacket[3]) + YEAR_OFFSET;
        // Month, zero-based
        int month = fromBcd(activityPacket[4]) - 1;
        int day = fromBcd(activityPacket[5]);

        int sleepMinutesAm = readUint16(activityPacket, 6);
        int sleepMinutesPm = readUint16(activityPacket, 9);

        int rawDistance = readUint16(activityPacket, 12);
        // Integer read divided as a float, then rounded to the nearest whole number.
        int roundedDistance = Math.round(rawDistance / CM_TO_KM);
        //endregion Activity packet

        //region Body packet
        float daysAgo = readUint16(bodyPacket, 6) / CM_TO_KM;

        int year2 = fromBcd(bodyPacket[9]);
        int month2 = fromBcd(bodyPacket[11]);
        int day2 = fromBcd(bodyPacket[13]);
        //endregion Body packet

        DailyStats parsedData = null;

        // An empty date means the packet holds no data.
        boolean hasEmptyActivityDate = year == YEAR_OFFSET && month == -1 && day == 0;
        boolean hasZeroDate = year == 0 && month == 0 && day == 0;
        // DailyStats is built only when neither empty-date check matches; otherwise null is
        // returned.
        if (!hasEmptyActivityDate && !hasZeroDate) {
            DailyStatsBuilder builder = new DailyStatsBuilder();
            // The packets have the Go band's layout (GoDataParser): the locals above carry other
            // names, so they are stored by offset: byte 2 days ago, 6 steps, 9 running steps,
            // 12 calories; body packet 6 distance, 9 active minutes. Bytes 11 and 13 of the body
            // packet have no field in DailyStats.
            builder.daysAgo = packetType;
            builder.year = year;
            builder.month = month;
            builder.day = day;
            builder.totalSteps = sleepMinutesAm;
            builder.runningSteps = sleepMinutesPm;
            builder.calories = roundedDistance;
            builder.distanceKm = daysAgo;
            builder.durationMinutes = year2;
            parsedData = builder.build();
        }

        return parsedData;
    }
}
