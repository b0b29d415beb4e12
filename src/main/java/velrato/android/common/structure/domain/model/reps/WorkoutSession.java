/*
 * Pairs a stored ExerciseEntry with its ActivityDefinition and gives callers one object to read
 * and change. Setters and addSet write straight into the entry held by reference, and addSet also
 * marks it dirty. Read methods pick fields from the entry or the definition. durationMs, default
 * 4000, is what totalWork divides by 1000 and multiplies the summed reps by for REPS entries.
 */
package velrato.android.common.structure.domain.model.reps;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;

import java.util.List;

public class WorkoutSession {
    public ExerciseEntry session;
    public ActivityDefinition definition;
    int durationMs = 4000;

    public WorkoutSession(ExerciseEntry session, ActivityDefinition definition) {
        this.session = session;
        this.definition = definition;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Sessions are equal when their entries have equal localId. A null or
            // non-WorkoutSession argument, or a null entry or localId, ends in the catch and gives
            // false.
            return ((WorkoutSession) o).session.localId.equals(session.localId);
        } catch (Exception e) {
            return false;
        }
    }

    public final ExerciseEntry getSession() {
        return session;
    }

    public final ActivityDefinition getActivityDefinition() {
        return definition;
    }

    public final int getDurationMs() {
        return durationMs;
    }

    public final void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public final void addSet(ExerciseSet set) {
        ExerciseEntry entry = session;
        // The set goes into the entry's own list, so getSets callers see it at once. markDirty
        // then flags the entry as changed.
        entry.sets.add(set);
        entry.markDirty();
    }

    public final int getSetCount() {
        return session.sets.size();
    }

    @Nullable
    public final ExerciseSet getSet(int position) {
        try {
            // An out-of-range position is logged and turned into null; for example, position 3
            // with three sets.
            return session.sets.get(position);
        } catch (IndexOutOfBoundsException e) {
            Logger.logException(e);
            return null;
        }
    }

    public final boolean hasWeight() {
        for (ExerciseSet set : session.sets) {
            // One set with weight above zero is enough, and an empty list gives false. Every set
            // must have a non-null weight, or this loop throws.
            if (set.weight.value > 0) {
                return true;
            }
        }

        return false;
    }

    /** Falls back to 30 seconds when neither the entry nor the definition has a rest at this position. */
    public final int getRestPeriodBetweenSets(Integer position) {
        // A position the entry accepts takes the entry's value; only otherwise is the definition
        // asked.
        if (session.isIndexValid(position)) {
            return session.getRepsAt(position);
        } else if (definition.hasSetAt(position)) {
            return definition.getRepsAt(position);
        }
        return 30;
    }

    public final void setCalories(int kcal) {
        session.setCalories(kcal);
    }

    public final void setDuration(TimeSpan duration) {
        session.setDuration(duration);
    }

    public final void setDistance(Distance distance) {
        session.setDistance(distance);
    }

    public final void setSpeed(Speed speed) {
        session.setSpeed(speed);
    }

    public final DateTime getLastInterval() {
        return session.date;
    }

    public final int getKcal() {
        // Returns the first element of the entry's kcal pair.
        return session.kcal.first;
    }

    public final List<ExerciseSet> getSets() {
        return session.sets;
    }

    public final boolean isCompleted() {
        return session.finished;
    }

    public final boolean hasNote() {
        // Checks externalOrigin; the note field is checked by hasDescription instead.
        return !TextUtils.isEmpty(session.externalOrigin);
    }

    public final boolean hasDescription() {
        return !TextUtils.isEmpty(session.note);
    }

    public final TimeSpan getDuration() {
        return session.duration;
    }

    public final String getDescription() {
        return session.note;
    }

    public final boolean isCardio() {
        return definition.isCardio();
    }

    public final boolean isStrength() {
        return definition.isStrength();
    }

    public final String getName() {
        return definition.name;
    }

    public final String getThumbnailUrl() {
        // Joins a fixed thumbnail base URL with the definition's still image name.
        return "https://static.fitness-app.example/thumb/userpic/o/" + definition.getStillImage();
    }

    public final boolean isVisible() {
        return definition.pro;
    }

    public final boolean isDownloadable() {
        return !TextUtils.isEmpty(definition.video);
    }

    public final boolean hasAnyNote() {
        // True when the definition has a non-empty video or a non-empty youtubeId.
        return isDownloadable() || hasClientNote();
    }

    public final boolean isEditable() {
        // Only cardio definitions with neither video nor youtubeId count as editable.
        return definition.isCardio() && !hasAnyNote();
    }

    public final String getCoachNoteText() {
        return definition.video;
    }

    public final boolean hasClientNote() {
        return !TextUtils.isEmpty(definition.youtubeId);
    }

    public final String getYouTubeId() {
        return definition.youtubeId;
    }

    public final boolean isRecorded() {
        return definition.hasComponents();
    }

    public final boolean isHeartRateActive() {
        // True when the entry date is before midnight at the start of today, that is, on an
        // earlier day.
        return session.date.isBefore(DateTime.now().atTime(0, 0, 0));
    }

    public final boolean isLastIntervalInFuture() {
        // True only when the entry date is after the end of today, so any time later today still
        // gives false.
        return session.date.isAfter(DateTime.now().atEndOfDay());
    }

    public final boolean isHeartRateDevice() {
        // hasNote ensures externalOrigin is non-empty before equals is called on it.
        // externalActivityId is compared from the literal side, so a null id gives false.
        if (hasNote()) {
            boolean isNeoHealthPulse = session.externalOrigin.equals(ExerciseEntry.ExternalSource.NEO_HEALTH_PULSE.getExternalOrigin());
            boolean isNeoHealthGo = session.externalOrigin.equals(ExerciseEntry.ExternalSource.NEO_HEALTH_GO.getExternalOrigin());
            boolean isNeoHealth = isNeoHealthPulse || isNeoHealthGo;
            boolean isHeartRate = "heart_rate".equals(session.externalActivityId);

            // Both conditions must hold: the origin matches one of the two ExternalSource values,
            // and the activity id is heart_rate.
            return isNeoHealth && isHeartRate;
        }

        return false;
    }
}
