/*
 * Holds one workout plan and normalises its input. Ids and the club id that are null, zero or
 * negative are stored as null, and a null name, description, tag list or workout list becomes an
 * empty value. The constructor sets every field from its arguments, so copies such as those made
 * in PlanEditor pass each value explicitly. The private helpers and setId hold this normalisation,
 * and both the constructor and the setters go through them.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Workout plan definition. The public setters below refresh modified and set dirty; the
 * constructor and setId leave both exactly as passed.
 */
public final class PlanDefinition {
    public Long id;
    public Long serverId;
    public String name;
    /**
     * Time of creation, or of the last change made through markDirty.
     */
    DateTime modified;
    /**
     * Position among plans; PlanEditor fills it from the position it is given.
     */
    final long order;
    public final String coverImageName;
    public String description;
    public Difficulty difficulty;
    public long durationSeconds;
    public int daysPerWeek;
    public final int weeks;
    public PlanGoal goal;
    /**
     * Tags joined with ", ", or null when there are none. setJoinedTags never touches tags, and
     * setTagsList never touches this string, so each must be set on its own.
     */
    public String joinedTags;
    public final boolean pro;
    final boolean isCustom;
    final boolean isPublic;
    Long clubId;
    public List<String> tags;
    public List<List<ExerciseEntry>> workouts;
    public boolean deleted;
    boolean dirty;
    /** Set on plans downloaded as the user's used plans (sync); not stored. */
    public boolean used;

    public PlanDefinition(@Nullable Long id,
                          @Nullable Long serverId,
                          @NonNull String name,
                          DateTime modified,
                          long order,
                          String coverImageName,
                          @NonNull String description,
                          Difficulty difficulty,
                          long durationSeconds,
                          PlanGoal goal,
                          String joinedTags,
                          List<String> tags,
                          int weeks,
                          boolean pro,
                          int daysPerWeek,
                          boolean isCustom,
                          boolean isPublic,
                          @Nullable Long clubId,
                          boolean deleted,
                          boolean dirty,
                          List<List<ExerciseEntry>> workouts) {
        setId(id);
        // Example: a serverId of 0 or -5 is stored as null, and 42 stays 42. Unlike id, no setter
        // repeats this rule.
        this.serverId = (serverId != null && serverId > 0) ? serverId : null;
        // A null name or description is stored as "", so the @NonNull getters return a string even
        // for a null argument.
        assignName(name);
        this.modified = modified;

        this.order = order;
        this.coverImageName = coverImageName;
        assignDescription(description);

        this.difficulty = difficulty;
        this.durationSeconds = durationSeconds;
        this.goal = goal;
        this.joinedTags = joinedTags;
        // Null tags become a new empty ArrayList; a non-null list is stored as the same object,
        // not copied.
        setTags(tags);

        this.weeks = weeks;
        this.pro = pro;
        this.daysPerWeek = daysPerWeek;
        this.isCustom = isCustom;
        this.isPublic = isPublic;

        // Same normalisation as the ids. A null clubId is what lets isEditable() report true.
        this.clubId = (clubId != null && clubId > 0) ? clubId : null;

        this.deleted = deleted;
        this.dirty = dirty;
        setWorkouts(workouts);
    }

    @Nullable
    public final Long getLocalId() {
        return id;
    }

    /**
     * Same rule as serverId: setId(0L) and setId(null) both store null, and setId(7L) stores 7. It
     * does not call markDirty.
     */
    public final void setId(@Nullable Long id) {
        this.id = (id != null && id > 0) ? id : null;
    }

    @Nullable
    public final Long getRemoteId() {
        return serverId;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    private void assignName(String name) {
        this.name = name != null ? name : "";
    }

    @Nullable
    public final String getCoverImageUrl() {
        // Returns null for a null or empty name, otherwise a fixed address prefix followed by the
        // name.
        return !TextUtils.isEmpty(coverImageName)? "https://static.fitapp.example/thumb/plan/cover/hd/" + coverImageName : null;
    }

    public final int getDaysPerWeek() {
        return daysPerWeek;
    }

    private void setTags(List<String> tags) {
        this.tags = tags != null ? tags : new ArrayList<String>();
    }

    public final PlanGoal getGoal() {
        return goal;
    }

    @NonNull
    public final String getDescription() {
        return description;
    }

    private void assignDescription(String description) {
        this.description = description != null ? description : "";
    }

    public final Difficulty getDifficulty() {
        return difficulty;
    }

    public final int getWeeks() {
        return weeks;
    }

    @NonNull
    public final List<List<ExerciseEntry>> getWorkouts() {
        return workouts;
    }

    /**
     * A null list becomes an empty one. It does not call markDirty, so the constructor's call
     * keeps the passed modified and dirty values.
     */
    public final void setWorkouts(@NonNull List<List<ExerciseEntry>> workouts) {
        this.workouts = workouts != null ? workouts : new ArrayList<List<ExerciseEntry>>();
    }

    public final void setName(@NonNull String name) {
        assignName(name);
        markDirty();
    }

    public final void setDescription(@NonNull String description) {
        assignDescription(description);
        markDirty();
    }

    public final void setGoal(PlanGoal goal) {
        this.goal = goal;
        markDirty();
    }

    public final void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
        markDirty();
    }

    public final void setDaysPerWeek(@IntRange(from = 1, to = 7) int daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
        markDirty();
    }

    public final void setDuration(TimeSpan workoutDuration) {
        this.durationSeconds = workoutDuration.getTotalSeconds();
        markDirty();
    }

    public final void setJoinedTags(List<String> tags) {
        // Example: ["legs", "core"] becomes "legs, core"; a null or empty list gives null, not an
        // empty string.
        if (tags == null || tags.isEmpty()) {
            this.joinedTags = null;
        } else {
            this.joinedTags = TextUtils.join(", ", tags);
        }
        markDirty();
    }

    public final void setTagsList(List<String> tags) {
        setTags(tags);
        markDirty();
    }

    /**
     * Every content setter calls this after assigning its value, so modified records the time
     * of the last local edit.
     */
    private void markDirty() {
        this.modified = DateTime.now();
        this.dirty = true;
    }

    public final boolean isEditable() {
        // Only the user's own custom plans can be edited; a club's plan cannot.
        return isCustom && clubId == null;
    }
}
