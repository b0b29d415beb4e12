/*
 * Builds the JSON request body for creating a plan definition from the model's fields. The
 * constructor writes the top-level keys, and act_days is built by nesting calls. buildActDays
 * makes one array per workout day, buildActivities adds one object per exercise entry, and
 * buildActivity builds the object for a single entry, including its sets. A JSONException in the
 * constructor is logged and stops the remaining keys, keeping those already written; one in
 * buildActivity drops only that entry.
 */
package velrato.android.common.structure.domain.api.plandefinition.requestbody;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class PlanDefinitionBody extends ApiParams {

    public PlanDefinitionBody(
            String name,
            PlanGoal goal,
            Difficulty difficulty,
            long durationSeconds,
            String description,
            List<String> tags,
            List<List<ExerciseEntry>> workouts) {
        try {
            put("name", name);
            // goal and difficulty are sent as their ids; a null one throws NullPointerException,
            // which the catch does not cover.
            put("goal", goal.getId());
            put("difficulty", difficulty.getId());
            put("duration", durationSeconds);
            put("description", description);
            put("equipment_keys", new JSONArray(tags));
            put("act_days", buildActDays(workouts));
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }

    @NonNull
    private static JSONArray buildActDays(List<List<ExerciseEntry>> exercises) {
        JSONArray workouts = new JSONArray();
        // Keeps the outer order with one array per inner list; an empty workouts list gives an
        // empty act_days array.
        for (int i = 0, l = exercises.size(); i < l; i++) {
            workouts.put(buildActivities(exercises.get(i)));
        }
        return workouts;
    }

    @NonNull
    private static JSONArray buildActivities(List<ExerciseEntry> exerciseEntries) {
        JSONArray exercises = new JSONArray();
        for (int i = 0; i < exerciseEntries.size(); i++) {
            ApiParams exerciseEntry = buildActivity(exerciseEntries.get(i));
            // Null marks an entry whose JSON failed; it is left out, so a day's array can be
            // shorter than its input list.
            if (exerciseEntry != null) {
                exercises.put(exerciseEntry);
            }
        }
        return exercises;
    }

    @Nullable
    private static ApiParams buildActivity(ExerciseEntry entry) {
        try {
            ApiParams json = new ApiParams();
            json.put("act_id", entry.definitionId);
            json.put("timestamp_edit", entry.time.getSeconds());
            json.putPositive("duration", Integer.valueOf(entry.duration.getTotalSeconds()));

            JSONArray reps = new JSONArray();
            JSONArray restAfterSets = new JSONArray();
            List<ExerciseSet> sets = entry.sets;
            // Fills two arrays in step with the sets, one value per set in set order.
            for (int i = 0, l = sets.size(); i < l; i++) {
                ExerciseSet set = sets.get(i);
                reps.put(set.reps);
                restAfterSets.put(set.order);
            }

            SetType repType = entry.setType;
            // Only SECONDS writes true. A type that is neither REPS nor SECONDS writes no reps
            // key, yet rest_sets is still written. Example: sets with reps 10 and 8 and type REPS
            // give "reps":[10,8] and "time_based":false.
            json.put("time_based", repType == SetType.SECONDS);
            if (repType == SetType.REPS) {
                json.put("reps",reps);
            } else if (repType == SetType.SECONDS) {
                json.put("time_reps",reps);
            }
            json.put("rest_sets", restAfterSets);
            json.putPositive("rest_after_exercise", entry.getRestPeriodAfterExercise());

            json.put("superset_with_next_act", entry.groupedWithNext);

            return json;
        } catch (JSONException e) {
            Logger.logException(e);
            return null;
        }
    }
}
