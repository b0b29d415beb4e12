/*
 * Checks how WorkoutSession chooses rest periods, using sessions that one helper builds from a
 * fixed squat definition (id 145) and an entry that refers to it. The tests vary only the
 * definition's per-set rest list and the entry's sets.
 */
package velrato.android.common.structure.domain.model.reps;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

@RunWith(RobolectricTestRunner.class)
public class WorkoutSessionTest {

    /**
     * The sets are copied into a new ArrayList, so a call with no sets gives an empty list;
     * definitionRests may be null.
     */
    private static WorkoutSession session(List<Integer> definitionRests, ExerciseSet... sets) {
        ActivityDefinition definition = new ActivityDefinition(145L, "Squat", "squat", true, "squat", null, null, null,
                null, null, null, null, null, new TimeSpan(60, TimeUnit.SECONDS), null, null, null, 0, false, 5f, null,
                false, true, false, false, false, SetType.REPS, null, null, definitionRests, 90, null);
        ExerciseEntry entry = new ExerciseEntry(1L, null, 145L, 7, 120, 0, new TimeSpan(60, TimeUnit.SECONDS), false, 0,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, null, DateTime.now(),
                new ArrayList<>(Arrays.asList(sets)), SetType.REPS, null, null, null, false, null, false, false);
        return new WorkoutSession(entry, definition);
    }

    @Test
    public void restBetweenSetsComesFromTheEntryThenTheDefinitionThenThirtySeconds() {
        // Worked case with definition rests [40, 50, 70] and one set resting 15: index 0 has an
        // entry set, so 15; index 1 has no set, so the definition's 50; index 5 is past both
        // lists, so the 30-second fallback.
        WorkoutSession s = session(Arrays.asList(40, 50, 70), new ExerciseSet(10, new Weight(0f, null), SetType.REPS, 15));
        assertEquals(15, s.getRestPeriodBetweenSets(0));
        assertEquals(50, s.getRestPeriodBetweenSets(1));
        assertEquals(30, s.getRestPeriodBetweenSets(5));
    }

    @Test
    public void restAfterExerciseIsTheLastSetsRestOrTheEntrysOwnValue() {
        // With one set resting 15, the last set's rest is returned; with no sets and no definition
        // rests, the 120 passed to the entry is used.
        assertEquals(Integer.valueOf(15), session(null, new ExerciseSet(10, new Weight(0f, null), SetType.REPS, 15))
                .session.getRestPeriodAfterExercise());
        assertEquals(Integer.valueOf(120), session(null).session.getRestPeriodAfterExercise());
    }
}
