package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

import java.util.Calendar;
import java.util.List;

/**
 * Parser returning sleep for the given bytes.
 */
public final class SleepParser extends ResponseParser<SleepRecord> {

    /**
     * Sums up the sleep entries of the given packets into a single record.
     */
    public static SleepRecord parse(List<SyncPacket> responses){

        DateTime result = null;
        int deepSleepTimeInMinutes = 0;
        int lightSleepTimeInMinutes = 0;
        // Each packet needs at least 7 data bytes. An empty list yields a null date and zero
        // minutes.
        for (int i = 0; i < responses.size(); i++) {
            byte[] response = responses.get(i).data;

            byte type = response[0];
            final int year = fromBcd(response[2]) + 2000;
            // Calendar months start at 0, so BCD month 1 becomes 0.
            final int month = fromBcd(response[3]) - 1;
            final int day = fromBcd(response[4]);

            // The date of the first packet with a set date is used for the record.
            boolean isSet = !((year == 2000) && (month <= 0) && (day <= 0));
            // A date counts as unset only when all three bytes are 0, which gives year 2000, month
            // -1 and day 0.
            if ((isSet) && (result == null)) {
                // Only the date fields are set, so the time of day comes from the current clock.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, day);
                result = DateTime.ofMillis(date.getTimeInMillis());
            }

            // Every entry counts as a quarter hour.
            final int hour = response[5];

            // response[6] is a signed byte, so -1 here means 0xFF.
            final int data = response[6] == -1 ? 1 : 0;
            if ((type == 'C') && (data == 1)) {
                // hour is a raw signed byte, not BCD, so values from 0x80 up are negative and
                // count as deep sleep. 'C' is 0x43.
                if (hour >= 72) {
                    lightSleepTimeInMinutes += 15;
                } else {
                    deepSleepTimeInMinutes += 15;
                }
            }
        }

        return new SleepRecord(result, deepSleepTimeInMinutes, lightSleepTimeInMinutes);
    }


}
