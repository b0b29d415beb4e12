/*
 * Builds a WorkoutSession from a push-ups definition with a MET of 3.8 and an entry of equal sets,
 * then checks WorkoutCalorieCalculator for a user whose weight is stored in pounds.
 */
package velrato.android.common.structure.domain.model.reps;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

/** Calories of a strength activity: weight in kg x work / 3600 x MET, the weight kept in the user's own unit. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutCalorieCalculatorTest {

    private static WorkoutSession session(SetType type, int... counts) {
        // 3.8f is the MET in the formulas below, and the set type is passed so the definition and
        // its sets agree.
        ActivityDefinition pushUps = new ActivityDefinition(2L, "Push-ups", "push-ups", true, "push-ups", null, null, null,
                null, null, null, null, null, new TimeSpan(0, TimeUnit.SECONDS), null, null, null, 0, false, 3.8f, null,
                false, false, false, false, false, type, null, null, null, 60, null);
        ArrayList<ExerciseSet> sets = new ArrayList<>();
        for (int count : counts) {
            // Every set carries zero added weight, so only body weight enters the calories.
            sets.add(new ExerciseSet(count, new Weight(0f, null), type, 60));
        }
        // The entry carries the same set type as its sets and definition.
        ExerciseEntry entry = new ExerciseEntry(1L, null, 2L, 7, 60, 0, new TimeSpan(0, TimeUnit.SECONDS), true, 0,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, null, DateTime.now(),
                sets, type, null, null, null, false, null, false, false);
        return new WorkoutSession(entry, pushUps);
    }

    @Test
    public void repsCountFourSecondsEachAndHeldSetsTheirSecondsForAPoundsUser() {
        // 176.4 lbs / 2.20462 ≈ 80 kg, the weight the expected values use.
        AppBase.prefs.setFloat("profile.weight", 176.4f);
        // Written through the raw editor with commit(); false marks the stored weight as pounds,
        // so the calculator must convert it.
        AppBase.prefs.prefs.edit().putBoolean("profile.weight_uses_metric", false).commit();
        WorkoutCalorieCalculator calculator = new WorkoutCalorieCalculator();
        // UserProfile supplies the weight and unit stored just above. The expected 10 from 10.13
        // and 7 from 7.6 show that calculateCalories drops the fraction instead of rounding.
        calculator.userProfile = new UserProfile();

        // 80 kg x (30 reps x 4 s) / 3600 x 3.8 = 10.1
        assertEquals(10, calculator.calculateCalories(session(SetType.REPS, 10, 10, 10)));
        // 80 kg x 90 s / 3600 x 3.8 = 7.6
        assertEquals(7, calculator.calculateCalories(session(SetType.SECONDS, 30, 30, 30)));
    }
}
