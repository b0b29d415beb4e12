/*
 * Models one logged exercise entry: the exercise definition, links to a plan and plan instance,
 * day and date, measured values such as duration, calories, steps, speed and distance, and a list
 * of sets. The constructor runs its arguments through the same private apply helpers and setters
 * the mutators use, so zero or negative ids become null, a negative dayId becomes 0, order is at
 * least 1, and sets and setType are never null afterwards. Fields are public, so direct assignment
 * skips all of this normalising and the dirty flag.
 */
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
 * also restamps time with the current time. setLocalId, setSetType, the private apply helpers
 * and the constructor do not call markDirty.
 */
public final class ExerciseEntry {
    public Distance distance;
    public Long planId;
    public int order;
    public DateTime time;
    public boolean groupedWithNext;
    public SetType setType;
    public boolean deleted;
    public Long serverId;
    public Long planInstanceId;
    public DateTime date;
    public Integer dayId;
    /**
     * Set to true by markDirty, and otherwise only from the constructor argument, so an entry can
     * start out clean.
     */
    boolean dirty;
    public Long planInstanceLocalId;
    public TimeSpan duration;
    public Integer userId;
    public long definitionId;
    public Integer steps;
    public Long localId;
    public boolean finished;
    public String externalActivityId;
    public Long planDefinitionLocalId;
    public IntPair kcal;
    public Speed speed;
    /**
     * Private because getRestPeriodAfterExercise decides when it is used; it is read only while
     * sets has no valid last index.
     */
    private Integer restAfterExercise;
    public String externalOrigin;
    public String clientId;
    public List<ExerciseSet> sets;
    public String note;

    public final void setLocalId(@Nullable Long localId) {
        // Same rule as serverId in the constructor: 0 or -5 become null, while 12 stays 12.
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

    public final long getDefinitionId() {
        return this.definitionId;
    }

    public final boolean isIndexValid(Integer index) {
        // Out-of-range indexes return false. A null index throws on unboxing.
        return index >= 0 && index < this.sets.size();
    }

    /**
     * Returns the order field of the set at i; an index outside sets throws
     * IndexOutOfBoundsException from List.get.
     */
    public final int getRepsAt(int i) {
        return this.sets.get(i).order;
    }

    // Rest after the last set, or restAfterExercise when that index is not valid.
    @Nullable
    public final Integer getRestPeriodAfterExercise() {
        // With no sets, index is -1, so restAfterExercise is returned.
        int index = this.sets.size() - 1;
        if (isIndexValid(index)) {
            return getRepsAt(index);
        }
        return this.restAfterExercise;
    }

    public final boolean hasRestPeriodAfterExercise() {
        // Null and zero both count as having none.
        return getRestPeriodAfterExercise() != null && getRestPeriodAfterExercise().intValue() > 0;
    }

    private void applyDuration(TimeSpan duration) {
        // A null duration becomes zero seconds, so duration is never null after this.
        if (duration == null) {
            duration = new TimeSpan(0L, TimeUnit.SECONDS);
        }
        this.duration = duration;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    private void applyCalories(int kcal) {
        // Stores the kcal count paired with UnitKind.FIRST; zero and negative values are kept as
        // given.
        this.kcal = new IntPair(kcal, UnitKind.FIRST);
    }

    @Nullable
    public final Long getPlanDefinitionLocalId() {
        return this.planDefinitionLocalId;
    }

    @Nullable
    public final Integer getDayId() {
        return this.dayId;
    }

    @Nullable
    public final DateTime getDate() {
        return this.date;
    }

    public final boolean isGroupedWithNext() {
        return this.groupedWithNext;
    }

    @NonNull
    public final SetType getSetType() {
        return this.setType;
    }

    /**
     * The given list itself is stored, so later changes the caller makes to it show up in this
     * entry.
     */
    public final void setSets(List<ExerciseSet> sets) {
        applySets(sets);
        markDirty();
    }

    private void applySets(@Nullable List<ExerciseSet> sets) {
        // Replacing null with an empty list keeps sets non-null, which isIndexValid and
        // getRestPeriodAfterExercise need because they call sets.size().
        if (sets == null) {
            sets = new ArrayList<>();
        }
        this.sets = sets;
    }

    public final void setSetType(SetType setType) {
        // getSetType is declared NonNull and relies on this fallback, so null becomes
        // SetType.REPS.
        if (setType == null) {
            setType = SetType.REPS;
        }
        this.setType = setType;
    }

    public final void setDuration(TimeSpan duration) {
        applyDuration(duration);
        markDirty();
    }

    public final void setCalories(int kcal) {
        applyCalories(kcal);
        markDirty();
    }

    public final void setSteps(int steps) {
        // Always stores a value, unlike the constructor, which may keep steps as null.
        this.steps = Integer.valueOf(steps);
        markDirty();
    }

    public final void setOrder(int order) {
        this.order = order;
        markDirty();
    }

    public final void setGroupedWithNext(boolean groupedWithNext) {
        this.groupedWithNext = groupedWithNext;
        markDirty();
    }

    private void setTime(DateTime time) {
        // Time must have positive millis: null, 0 or a negative value becomes DateTime.now().
        // markDirty always passes now, so the fallback mostly matters for the constructor's time
        // argument.
        if (time == null || time.getMillis() <= 0) {
            time = DateTime.now();
        }
        this.time = time;
    }

    public final void setSpeed(Speed speed) {
        // Stored as given, including null.
        this.speed = speed;
        markDirty();
    }

    public final void setDistance(Distance distance) {
        this.distance = distance;
        markDirty();
    }

    public final void markFinished() {
        // Each call marks the entry dirty and restamps time, even when finished was already true.
        this.finished = true;
        markDirty();
    }

    public final void markUnfinished() {
        this.finished = false;
        markDirty();
    }

    public final void markDirty() {
        // Every change made through a marking setter restamps time with the current time.
        setTime(DateTime.now());
        // Outside the constructor, nothing in this class sets dirty back to false.
        this.dirty = true;
    }

    public ExerciseEntry(@Nullable Long localId, @Nullable Long serverId, long definitionId, @Nullable Integer userId, Integer restAfterExercise, Integer steps, @NonNull TimeSpan duration, boolean finished, int kcal, @NonNull Speed speed, @NonNull Distance distance, @Nullable Long planInstanceLocalId, @Nullable Long planInstanceId, @Nullable Long planDefinitionLocalId, @Nullable Long planId, @Nullable Integer dayId, @IntRange(from=1) int order, @Nullable DateTime date, @NonNull DateTime time, @Nullable List<ExerciseSet> sets, @NonNull SetType setType, @Nullable String note, @Nullable String externalActivityId, @Nullable String externalOrigin, boolean groupedWithNext, @Nullable String clientId, boolean dirty, boolean deleted) {
        // This is the fallback order used when the given order is below 1.
        int i = 1;
        // Server ids of zero or less count as absent: 0 becomes null, while 42 stays 42.
        this.serverId = (serverId == null || serverId.longValue() <= 0) ? null : serverId;
        this.definitionId = definitionId;
        // A zero or negative userId is stored as null.
        if (userId == null || userId.intValue() <= 0) {
            userId = null;
        }
        this.userId = userId;
        // getRestPeriodAfterExercise falls back to this while there are no sets.
        this.restAfterExercise = restAfterExercise;
        setLocalId(localId);
        applyDuration(duration);
        this.finished = finished;
        // steps is stored as given and may be null, unlike kcal, which always gets an IntPair.
        this.steps = steps;
        applyCalories(kcal);
        this.speed = speed;
        this.distance = distance;
        this.planInstanceLocalId = planInstanceLocalId;
        this.planInstanceId = planInstanceId;
        this.planDefinitionLocalId = planDefinitionLocalId;
        this.planId = planId;
        // A negative dayId is clamped to 0. A null dayId stays null.
        if (dayId != null && dayId.intValue() < 0) {
            dayId = Integer.valueOf(0);
        }
        this.dayId = dayId;
        // order is at least 1: an order of 0 or -3 becomes 1, while 5 stays 5.
        if (order > 0) {
            i = order;
        }
        this.order = i;
        // Only a non-null date is replaced by its atNoon() value; a null date stays null.
        if (date != null) {
            date = date.atNoon();
        }
        this.date = date;
        // Although time is marked NonNull, a null or non-positive value is replaced by the current
        // time here.
        setTime(time);
        // These calls use the same null fallbacks as setSets and setSetType, so a null sets
        // argument becomes an empty list and a null setType becomes REPS.
        applySets(sets);
        setSetType(setType);
        this.note = note;
        this.externalActivityId = externalActivityId;
        this.externalOrigin = externalOrigin;
        this.groupedWithNext = groupedWithNext;
        this.clientId = clientId;
        // dirty and deleted are taken as given. None of the normalising steps above calls
        // markDirty.
        this.dirty = dirty;
        this.deleted = deleted;
    }

    /**
     * Maps each external data source to its technical origin string.
     */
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
