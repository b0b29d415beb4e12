/*
 * Compresses raw heart rate readings into fixed-width time windows. bucketReadings anchors the
 * windows at the first value's timestamp and emits one value for each window that holds readings,
 * stamped with that window's end. The emitted value is the list-wide highest elapsedSeconds if the
 * window contains it, and the window's integer average otherwise. flushPendingReadings runs this
 * over the pending list and appends the result; both lists are public fields that callers change
 * directly.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw readings wait in pendingReadings until flushPendingReadings turns them into 3-second buckets
 * appended to readings.
 */
public final class HeartRateBuffer {

    public List<HeartRateValue> readings = new ArrayList<>();
    public List<HeartRateValue> pendingReadings = new ArrayList<>();

    public final boolean hasNoReadings() {
        return readings.isEmpty() && pendingReadings.isEmpty();
    }

    public final void flushPendingReadings() {
        // Each flush buckets only its own batch, so windows restart at the batch's first timestamp
        // and the highest value is looked up per batch, not across flushes.
        List<HeartRateValue> pendingReadingsCopy = new ArrayList<>();
        pendingReadingsCopy.addAll(pendingReadings);
        // Readings added after this line land in the new list and wait for the next flush.
        pendingReadings = new ArrayList<>();
        List<HeartRateValue> bucketedValues = bucketReadings(pendingReadingsCopy, 3);
        readings.addAll(bucketedValues);
    }

    @NonNull
    public static List<HeartRateValue> bucketReadings(List<HeartRateValue> values, long secondsPerBucket) {
        // An empty list is returned as the same object; any other input yields a new list.
        if (!values.isEmpty()) {
            List<HeartRateValue> averages = new ArrayList<>();
            List<HeartRateValue> inBucket = new ArrayList<>();
            int targetZone = 0;
            for (HeartRateValue value : values) {
                if (value.elapsedSeconds > targetZone) {
                    targetZone = value.elapsedSeconds;
                }
            }

            long firstTimestamp = values.get(0).value.getSeconds();
            long bucketEnd = firstTimestamp + secondsPerBucket;// Timestamp of first value + bucket size
            int nextBucketFactor = 1;
            for (HeartRateValue value : values) {
                long timestamp = value.value.getSeconds();
                // Timestamps are taken in ascending order; an earlier one simply joins the open
                // window.
                if (timestamp >= bucketEnd) {// If we are in a new bucket
                    // Figure out value for bucket
                    int elapsedSeconds = 0;
                    for (HeartRateValue readingInBucket : inBucket) {
                        if (readingInBucket.elapsedSeconds == targetZone) {
                            elapsedSeconds = targetZone;
                            break;
                        }
                    }
                    if (elapsedSeconds == 0) {// Bucket does not contain the highest value
                        elapsedSeconds = averageZone(inBucket);
                    }
                    DateTime bucketTime = DateTime.ofSeconds(bucketEnd);
                    HeartRateValue average = new HeartRateValue(elapsedSeconds, bucketTime);
                    averages.add(average);

                    // Example with 3-second windows and a first timestamp of 100: with the factor
                    // at 2, a value at 111 meets bucketEnd 106. That gives a distance of 5 and 5/3
                    // = 1.67, so movements is 1 and the factor becomes 2 + 2 = 4. bucketEnd
                    // becomes 112, and the empty window from 106 to 109 emits nothing.
                    int nextValueDistanceInSeconds = (int) (timestamp - bucketEnd);
                    float bucketDelta = ((float) nextValueDistanceInSeconds / secondsPerBucket);
                    int movements = (int) bucketDelta;
                    nextBucketFactor += movements + 1;
                    bucketEnd = firstTimestamp + nextBucketFactor * secondsPerBucket;// New factor = used factor + movements + 1

                    inBucket.clear();
                }
                inBucket.add(value);
            }

            // The last bucket is emitted the same way, stamped with its end time.
            int lastElapsedSeconds = 0;
            for (HeartRateValue readingInBucket : inBucket) {
                if (readingInBucket.elapsedSeconds == targetZone) {
                    lastElapsedSeconds = targetZone;
                    break;
                }
            }
            if (lastElapsedSeconds == 0) {
                lastElapsedSeconds = averageZone(inBucket);
            }
            averages.add(new HeartRateValue(lastElapsedSeconds, DateTime.ofSeconds(bucketEnd)));

            values = averages;
        }

        return values;
    }

    private static int averageZone(List<HeartRateValue> values) {
        int sum = 0;
        for (HeartRateValue value : values) {
            sum += value.elapsedSeconds;
        }

        if (sum > 0) {
            // sum / size is integer division, so the average is truncated before Math.round: 70
            // and 81 give 75. The sum > 0 check also returns 0 for an empty list instead of
            // dividing by zero.
            return Math.round(sum / values.size());
        }
        return 0;
    }

}
