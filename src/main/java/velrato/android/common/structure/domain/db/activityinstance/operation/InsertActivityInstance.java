/*
 * Inserts each entry as a new activity-instance row built by ActivityMapper.toContentValues, and
 * writes the new row id back into the entry as its local id.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class InsertActivityInstance extends InsertOperation<ExerciseEntry> {

    ActivityMapper mapper;

    @Override
    protected int insert(ExerciseEntry exerciseEntry) {

        long id = database.insert("actinst", null, ActivityMapper.toContentValues(exerciseEntry));

        // An id above 0 marks success; on any other value, the entry keeps its previous local id
        // and this call returns 0 instead of 1.
        if (id > 0) {
            // Set local id on exercise entry.
            exerciseEntry.setLocalId(id);
        }

        return id > 0 ? 1 : 0;
    }

    /**
     * The constructor injects itself from a component built on
     * AppComponentHolder.applicationComponent, so that holder must already be set when an insert
     * is created.
     */
    public InsertActivityInstance(List<ExerciseEntry> items) {
        super(items);

        DaggerApplicationComponent.builder()
                .setAppComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }
}
