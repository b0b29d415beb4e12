package velrato.android.common.structure.domain.db.activityinstance.operation;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

import rx.b.f;
import rx.j;

public final class DeleteActivityInstancesFunction implements f<List<ExerciseEntry>, j<Integer>> {

    ActivityInstanceRepository repository;

    /**
     * Construction needs AppComponentHolder.applicationComponent to be set already.
     */
    public DeleteActivityInstancesFunction() {
        DaggerApplicationComponent.builder()
                .appComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public j<Integer> call(List<ExerciseEntry> input) {
        return ActivityInstanceRepository.deleteActivityInstances(input);
    }
}
