package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Zip function of SummariesOnSubscribe: gathers the counted summaries, in the order of the
 * singles, into one list.
 */
final class WorkoutHistoryRepository$SummariesFunc$SummariesOnSubscribe$1 implements rx.functions.FuncN<List<WorkoutSummary>> {
    final WorkoutHistoryRepository.SummariesFunc.SummariesOnSubscribe onSubscribe;

    WorkoutHistoryRepository$SummariesFunc$SummariesOnSubscribe$1(WorkoutHistoryRepository.SummariesFunc.SummariesOnSubscribe onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final List<WorkoutSummary> call(Object... summaries) {
        List<WorkoutSummary> result = new ArrayList<>(summaries.length);
        for (Object summary : summaries) {
            result.add((WorkoutSummary) summary);
        }
        return result;
    }
}
