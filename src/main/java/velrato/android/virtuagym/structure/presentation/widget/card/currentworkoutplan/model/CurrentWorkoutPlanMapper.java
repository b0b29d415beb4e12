/*
 * Builds a WorkoutSummary from the cursor's current row, reading the _id, plan_inst_id,
 * start_date, end_date, name and thumbnail columns by name. The query behind the cursor must
 * therefore select all six columns.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;

public final class CurrentWorkoutPlanMapper extends DataHelper implements DataHelper.CursorMapper {

    @Override
    public WorkoutSummary fromCursor(Cursor cursor) {
        Long id = CursorUtils.getLong(cursor, "_id");
        Long planInstId = CursorUtils.getLong(cursor, "plan_inst_id");
        // Start and end are stored as epoch milliseconds and are wrapped as DateTime values.
        DateTime startTime = DateTime.ofMillis(CursorUtils.getLong(cursor, "start_date"));
        DateTime endTime = DateTime.ofMillis(CursorUtils.getLong(cursor, "end_date"));
        String title = CursorUtils.getString(cursor, "name");
        // The thumbnail column fills the summary's subtitle slot. CurrentWorkoutPlanPresenter
        // passes summary.subtitle to setImage.
        String subtitle = CursorUtils.getString(cursor, "thumbnail");

        return new WorkoutSummary(id, planInstId, startTime, endTime, title, subtitle);
    }
}
