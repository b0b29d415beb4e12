/*
 * Checks that flushPendingReadings turns three pending readings, at seconds 1000, 1001 and 1004,
 * into two stored readings.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;

/** Readings taken while measuring are kept, in 3-second buckets, when the pending ones are flushed. */
public class HeartRateBufferTest {

    @Test
    public void flushKeepsTheReadingsOfTheLastBucket() {
        HeartRateBuffer buffer = new HeartRateBuffer();
        buffer.pendingReadings.add(new HeartRateValue(100, DateTime.ofSeconds(1000)));
        buffer.pendingReadings.add(new HeartRateValue(110, DateTime.ofSeconds(1001)));
        buffer.pendingReadings.add(new HeartRateValue(130, DateTime.ofSeconds(1004)));

        buffer.flushPendingReadings();

        assertEquals(2, buffer.readings.size());
        // elapsedSeconds holds the first constructor argument here: 105 is the mean of 100 and
        // 110, the two readings of the first bucket.
        assertEquals(105, buffer.readings.get(0).elapsedSeconds);
        assertEquals(130, buffer.readings.get(1).elapsedSeconds);
        // The second stored reading is stamped at second 1006, not at the 1004 of the only reading
        // it came from.
        assertEquals(1006, buffer.readings.get(1).value.getSeconds());
    }
}
