/*
 * Pairs one float reading with the DateTime it belongs to; both fields are final and set once by
 * the constructor.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.measurement.DateTime;

public final class DatedValue {
    public final float value;
    public final DateTime date;

    public DatedValue(float value, DateTime dateTime) {
        this.value = value;
        this.date = dateTime;
    }
}
