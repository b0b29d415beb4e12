/*
 * Rx function that hands a list of entries to ActivityInstanceRepository.deleteActivityInstances
 * and returns its Single row count. Its constructor injects itself from a component built on
 * AppComponentHolder.applicationComponent, so that holder must be set before the function is
 * created.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

import rx.functions.Func1;
import rx.Single;

public final class DeleteActivityInstancesFunction implements Func1<List<ExerciseEntry>, Single<Integer>> {

    ActivityInstanceRepository repository;

    public DeleteActivityInstancesFunction() {
        DaggerApplicationComponent.builder()
                .setAppComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public Single<Integer> call(List<ExerciseEntry> input) {
        return ActivityInstanceRepository.deleteActivityInstances(input);
    }
}
