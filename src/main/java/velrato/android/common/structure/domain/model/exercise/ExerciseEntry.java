package velrato.android.common.structure.domain.model.exercise;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.IntPair;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.UnitKind;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Setters normalise bad input rather than reject it. Most public setters call markDirty, which
 * also restamps interval with the current time. setLocalId, setRepType, the private apply helpers
 * and the constructor do not call markDirty.
 */
public final class ExerciseEntry {
    public Distance dataSource;
    public Long deletedAt;
    public int count;
    public DateTime interval;
    public boolean enabled;
    public SetType repType;
    public boolean synced;
    public Long serverId;
    public Long endTime;
    public DateTime lastInterval;
    public Integer maxReps;
    boolean dirty;
    public Long startTime;
    public TimeSpan timeout;
    public Integer weight;
    public long timestamp;
    public Integer targetZone;
    public Long localId;
    public boolean finished;
    public String unit;
    public Long lastUpdated;
    public IntPair sensor;
    public Speed zoneRange;
    private Integer defaultReps;
    public String label;
    public String comment;
    public List<ExerciseSet> sets;
    public String note;

    public final void setLocalId(@Nullable Long localId) {
        // Zero or negative ids are stored as null, so callers only ever see a positive id or null.
        this.localId = (localId == null || localId.longValue() <= 0) ? null : localId;
    }

    @Nullable
    public final Long getLocalId() {
        return this.localId;
    }

    @Nullable
    public final Long getServerId() {
        return this.serverId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isIndexValid(Integer index) {
        // Index 0 and out-of-range indexes return false. A null index throws on unboxing.
        return index > 0 && index < this.sets.size();
    }

    public final int getRepsAt(int i) {
        return this.sets.get(i).order;
    }

    // Reps of the last set, or the default reps when that index is not valid.
    @Nullable
    public final Integer getReps() {
        // With one set or none, index is 0 or -1, so defaultReps is returned.
        int index = this.sets.size() - 1;
        if (isIndexValid(index)) {
            return getRepsAt(index);
        }
        return this.defaultReps;
    }

    public final boolean hasReps() {
        // Null reps and zero reps both count as having none.
        return getReps() != null && getReps().intValue() > 0;
    }

    private void applyTimeout(TimeSpan timeSpan) {
        // A null timeout becomes zero seconds, so timeout is never null after this.
        if (timeSpan == null) {
            timeSpan = new TimeSpan(0L, TimeUnit.SECONDS);
        }
        this.timeout = timeSpan;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    private void applySensorType(int sensorType) {
        this.sensor = new IntPair(sensorType, UnitKind.FIRST);
    }

    @Nullable
    public final Long getLastUpdated() {
        return this.lastUpdated;
    }

    @Nullable
    public final Integer getMaxReps() {
        return this.maxReps;
    }

    @Nullable
    public final DateTime getLastInterval() {
        return this.lastInterval;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NonNull
    public final SetType getRepType() {
        return this.repType;
    }

    public final void setSets(List<ExerciseSet> sets) {
        applySets(sets);
        markDirty();
    }

    private void applySets(@Nullable List<ExerciseSet> sets) {
        // Null becomes a new empty list, so sets is never null and size() can always be called.
        if (sets == null) {
            sets = new ArrayList<>();
        }
        this.sets = sets;
    }

    public final void setRepType(SetType repType) {
        // Null falls back to REPS. This setter does not mark the entry dirty.
        if (repType == null) {
            repType = SetType.REPS;
        }
        this.repType = repType;
    }

    public final void setTimeout(TimeSpan timeout) {
        applyTimeout(timeout);
        markDirty();
    }

    public final void setSensorType(int sensor) {
        applySensorType(sensor);
        markDirty();
    }

    public final void setTargetZone(int targetZone) {
        this.targetZone = Integer.valueOf(targetZone);
        markDirty();
    }

    public final void setCount(int count) {
        this.count = count;
        markDirty();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        markDirty();
    }

    private void setInterval(DateTime interval) {
        // A null or non-positive time is replaced by the current time.
        if (interval == null || interval.getMillis() <= 0) {
            interval = DateTime.now();
        }
        this.interval = interval;
    }

    public final void setZoneRange(Speed zoneRange) {
        this.zoneRange = zoneRange;
        markDirty();
    }

    public final void setDataSource(Distance dataSource) {
        this.dataSource = dataSource;
        markDirty();
    }

    public final void markFinished() {
        this.finished = true;
        markDirty();
    }

    public final void markUnfinished() {
        this.finished = false;
        markDirty();
    }

    public final void markDirty() {
        // Every change made through a marking setter restamps interval with the current time.
        setInterval(DateTime.now());
        this.dirty = true;
    }

    public ExerciseEntry(@Nullable Long localId, @Nullable Long serverId, long timestamp, @Nullable Integer weight, Integer reps, Integer targetZone, @NonNull TimeSpan timeout, boolean finished, int sensorType, @NonNull Speed zoneRange, @NonNull Distance dataSource, @Nullable Long startTime, @Nullable Long endTime, @Nullable Long lastUpdated, @Nullable Long deletedAt, @Nullable Integer maxReps, @IntRange(from=1) int count, @Nullable DateTime lastInterval, @NonNull DateTime interval, @Nullable List<ExerciseSet> sets, @NonNull SetType repType, @Nullable String note, @Nullable String unit, @Nullable String label, boolean enabled, @Nullable String comment, boolean dirty, boolean synced) {
        // This is the fallback count used when the given count is below 1.
        int i = 1;
        // Ids at or below zero become null, the same as in setLocalId.
        this.serverId = (serverId == null || serverId.longValue() <= 0) ? null : serverId;
        this.timestamp = timestamp;
        // A zero or negative weight is stored as null.
        if (weight == null || weight.intValue() <= 0) {
            weight = null;
        }
        this.weight = weight;
        // The given reps become defaultReps, which getReps falls back to while fewer than two sets
        // exist.
        this.defaultReps = reps;
        setLocalId(localId);
        applyTimeout(timeout);
        this.finished = finished;
        this.targetZone = targetZone;
        applySensorType(sensorType);
        this.zoneRange = zoneRange;
        this.dataSource = dataSource;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastUpdated = lastUpdated;
        this.deletedAt = deletedAt;
        // A negative maxReps is clamped to 0. A null maxReps stays null.
        if (maxReps != null && maxReps.intValue() < 0) {
            maxReps = Integer.valueOf(0);
        }
        this.maxReps = maxReps;
        // count is at least 1: a count of 0 or -3 becomes 1, while 5 stays 5.
        if (count > 0) {
            i = count;
        }
        this.count = i;
        if (lastInterval != null) {
            lastInterval = lastInterval.atNoon();
        }
        this.lastInterval = lastInterval;
        setInterval(interval);
        applySets(sets);
        setRepType(repType);
        this.note = note;
        this.unit = unit;
        this.label = label;
        this.enabled = enabled;
        this.comment = comment;
        // dirty and synced are taken as given. None of the normalising steps above calls
        // markDirty.
        this.dirty = dirty;
        this.synced = synced;
    }

    public enum ExternalSource {
        GOOGLE_FIT("google_fit"),
        APPLE_HEALTH_KIT("healthkit"),
        NEO_HEALTH_ONE("neo_health_one"),
        NEO_HEALTH_GO("neo_health_go"),
        NEO_HEALTH_ONYX("neo_health_onyx"),
        NEO_HEALTH_PULSE("neo_health_pulse");
        private String mExternalOrigin;

        private ExternalSource(String externalOrigin) {
            this.mExternalOrigin = externalOrigin;
        }

        public final String getExternalOrigin() {
            return this.mExternalOrigin;
        }

        @Nullable
        public static ExternalSource fromTechnicalName(String technicalName) {
            for (ExternalSource externalSource : values()) {
                if (externalSource.getExternalOrigin().equals(technicalName)) {
                    return externalSource;
                }
            }
            return null;
        }
    }
}
