package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

public final class BodyMetric {

    public int userId;

    @Nullable
    public Long rowId;

    @Nullable
    public Long metricId;

    public final String type;

    public final float value;

    public final String unit;

    public final DateTime modified;

    public final boolean deleted;

    public final boolean manual;

    public DateTime timestamp;

    /**
     * Constructor used when the rowId and/or metricId are known.
     *
     * If a rowId or metricId of <code>0</code> or less is provided, it will be set to
     * <code>null</code>.
     */
    BodyMetric(@Nullable Long rowId, @Nullable Long metricId, int userId, String type, float value,
               DateTime timestamp, String unit, DateTime modified, boolean deleted, boolean manual) {
        setRowId(rowId);
        setMetricId(metricId);
        this.userId = userId;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.modified = modified;
        this.deleted = deleted;
        this.manual = manual;
    }

    /**
     * Constructor for instantiating new metrics. The timestamp is moved to noon, the given
     * timestamp itself is used as the modified time.
     *
     * Note that the metricId and rowId are set to null.
     */
    public BodyMetric(int userId, String type, float value, DateTime timestamp, String unit,
                      boolean manual) {
        setRowId(null);
        setMetricId(null);
        this.userId = userId;
        this.type = type;
        this.value = value;
        // A null timestamp leaves both timestamp and modified null. Example: 14:35 on a day gives
        // a timestamp of 12:00 that day and a modified time of 14:35.
        this.timestamp = timestamp != null ? timestamp.atNoon() : null;
        this.unit = unit;
        this.modified = timestamp;
        this.deleted = false;
        this.manual = manual;
    }

    private void setRowId(@Nullable Long rowId) {
        this.rowId = (rowId == null || rowId <= 0) ? null : rowId;
    }

    private void setMetricId(@Nullable Long metricId) {
        this.metricId = (metricId == null || metricId <= 0) ? null : metricId;
    }

    public final DateTime getTimestamp() {
        return timestamp;
    }

    /**
     * Expects a non-null timestamp. Returns false for a zero or negative value, or for a timestamp
     * at or before the epoch.
     */
    public final boolean hasMeasurement() {
        return ((value > 0) && (timestamp.getMillis() > 0));
    }
}
