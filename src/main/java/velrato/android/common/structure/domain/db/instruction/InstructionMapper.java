/*
 * Turns one cursor row of the instructions table into an ActivityMuscleGroup built from its
 * description column; InstructionQuery hands it to CursorListMapper as the row mapper.
 */
package velrato.android.common.structure.domain.db.instruction;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;

public final class InstructionMapper extends DataHelper implements DataHelper.CursorMapper<ActivityMuscleGroup> {
    @Override
    public final ActivityMuscleGroup fromCursor(Cursor cursor) {
        String description = CursorUtils.getString(cursor, "description");
        return new ActivityMuscleGroup(description);
    }
}
