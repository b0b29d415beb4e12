/*
 * An RxJava Func1 that ignores its input. It returns the result of marking activity instances
 * deleted for the stored plan instance id and local id, passed to the repository in that order.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFunc<T, R> implements rx.functions.Func1 {
    final WorkoutHistoryPresenter presenter;
    final Long planInstanceId;
    final long localId;

    @Override
    public Object call(Object param1) {
        // Throws Kotlin's uninitialized-property exception if the presenter was never injected.
        // The call below is static and does not read this field.
        if (this.presenter.activityDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityDataMapper");
        }

        return ActivityInstanceRepository.markPlanInstanceDeleted(this.planInstanceId, Long.valueOf(this.localId));
    }

    public ActivityFunc(WorkoutHistoryPresenter presenter, Long planInstanceId, long localId) {
        this.presenter = presenter;
        this.planInstanceId = planInstanceId;
        this.localId = localId;
    }
}
