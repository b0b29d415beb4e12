/*
 * Maps a list to its first element, or to null when the list is empty. The stored repository is
 * never read.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import java.util.List;

public final class FirstItemFunc implements rx.functions.Func1 {
    final WorkoutHistoryRepository repository;

    public FirstItemFunc(WorkoutHistoryRepository repository) {

        this.repository = repository;
    }

    @Override
    public Object call(Object param1) {
        List summaries = (List) param1;
        if (summaries.isEmpty()) {
            return null;
        }
        return summaries.get(0);
    }
}
