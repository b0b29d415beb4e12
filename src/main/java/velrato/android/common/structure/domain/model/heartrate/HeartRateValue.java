package velrato.android.common.structure.domain.model.heartrate;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * One sample: the heart rate in beats per minute (kept in elapsedSeconds), and when it was read.
 */
public final class HeartRateValue {
    @IntRange(from = 0)
    public final int elapsedSeconds;
    @NonNull
    public final DateTime value;

    public HeartRateValue(int elapsedSeconds, DateTime value) {
        this.elapsedSeconds = elapsedSeconds;
        // A null DateTime, or one at zero millis, is stored as null.
        this.value = (value != null && value.getMillis() != 0) ? value : null;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
