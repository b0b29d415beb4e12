/*
 * Estimates calories for a workout as body weight times hours of work times the definition's met
 * value. totalWork gives the work figure: total seconds for cardio, or summed reps for other
 * entries. For REPS entries those reps are scaled by durationMs in whole seconds. Body weight
 * comes from the coach client preference when UserProfile has coaching features, and otherwise
 * from UserProfile.getWeightForDisplay.
 */
package velrato.android.common.structure.domain.model.reps;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.util.List;

public final class WorkoutCalorieCalculator {
    UserProfile userProfile;

    public final int calculateCalories(WorkoutSession workoutSession) {
        float weight;
        if (userProfile.hasCoachingFeatures()) {
            weight = AppBase.prefs.getFloat("selected_coach_client.weight");
            if (!AppBase.prefs.weightUsesMetric()) {
                // The preference value is converted to kilograms when the app's weight setting is
                // not metric.
                weight = UserProfile.lbsToKg(weight);
            }
        } else {
            weight = UserProfile.getWeightForDisplay();
        }
        // Example: weight 70, totalWork 1800 and met 7 give 70 * 0.5 * 7 = 245. The float result
        // is truncated toward zero by the int cast.
        return (int) (weight * ((float) totalWork(workoutSession) / 3600) * workoutSession.definition.met);
    }

    public static int totalWork(WorkoutSession workoutSession) {
        if (workoutSession.definition.isCardio()) {
            return workoutSession.session.duration.getTotalSeconds();
        } else {
            int reps = 0;
            List<ExerciseSet> sets = workoutSession.session.sets;
            if (sets != null && !sets.isEmpty()) {
                for (ExerciseSet set : sets) {
                    reps += set.reps;
                }
                if (workoutSession.session.setType == SetType.REPS) {
                    // durationMs / 1000 is integer division, so the default 4000 gives 4 and
                    // anything under 1000 gives 0. For example, sets of 10, 10 and 8 reps count as
                    // 28 * 4 = 112.
                    return reps * (workoutSession.durationMs / 1000);
                }
            }
            return reps;
        }
    }
}
