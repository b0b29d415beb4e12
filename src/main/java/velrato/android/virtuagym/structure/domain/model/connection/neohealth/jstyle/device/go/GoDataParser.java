/*
 * Decodes one daily activity record from two device packets into a DailyStats, or returns null
 * when the record is empty. Date, steps and calories come from the first packet; distance and
 * active minutes come from the second.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStatsBuilder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;

/**
 * Go data parser.
 */
public final class GoDataParser extends DailyStatsParser {

    @Nullable
    @Override
    public final DailyStats parse(byte[]... packets) {
        // Both packets are read before the empty-record check, so fewer than two packets, or a
        // short second packet, throws even when the day is empty.
        byte[] p1 = packets[0];
        byte[] p2 = packets[1];

        // p1 data
        byte daysAgo = p1[2];
        int year = fromBcd(p1[3]) + 2000;
        // The month is shifted to start at zero, so a raw month of 1 becomes 0; this is why the
        // empty check tests for month -1.
        int month = fromBcd(p1[4]) - 1;
        int day = fromBcd(p1[5]);
        int steps = readUint16(p1, 6);
        // Raw calories are hundredths: 12345 gives 123.45, which rounds to 123.
        int calories = Math.round(readUint16(p1, 12) / 100f);

        // p2 data
        float distanceKm = readUint16(p2, 6) / 100f;
        int activeMinutes = p2[9] & 0xFF;

        if ((year == 2000 && month == -1 && day == 0) || (year == 0 && month == 0 && day == 0)) {
            return null; // empty record
        }

        DailyStatsBuilder builder = new DailyStatsBuilder();
        builder.daysAgo = daysAgo;
        builder.year = year;
        builder.month = month;
        builder.day = day;
        builder.totalSteps = steps;
        builder.calories = calories;
        builder.distanceKm = distanceKm;
        builder.durationMinutes = activeMinutes;
        return builder.build();
    }
}
