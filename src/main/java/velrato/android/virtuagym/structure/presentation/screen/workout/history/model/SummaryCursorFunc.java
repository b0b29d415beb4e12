/*
 * Reads the single row from loadHistory's count query and copies its done and total activity
 * counts onto the given summary. It returns that same object.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorUtils;

final class SummaryCursorFunc implements rx.functions.Func1 {
    final WorkoutHistoryRepository repository;
    final WorkoutSummary summary;

    SummaryCursorFunc(WorkoutHistoryRepository repository, WorkoutSummary summary) {

        this.repository = repository;
        this.summary = summary;
    }

    @Override
    public final Object call(Object param1) {
        Cursor cursor = (Cursor) param1;
        // The aggregate query yields one row, and the cursor must be moved onto it before any
        // column can be read.
        cursor.moveToFirst();
        int doneActivities = CursorUtils.getInt(cursor, "done_activities");
        int totalActivities = CursorUtils.getInt(cursor, "total_activities");
        // Mutates the summary passed in, so every holder of that object sees the counts. No copy
        // is made.
        summary.doneActivities = doneActivities;
        summary.totalActivities = totalActivities;
        return summary;
    }
}
