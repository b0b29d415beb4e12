/*
 * Holds the collaborators that WorkoutHistoryPresenterMembersInjector fills in: the history
 * repository, the plan instance store and the activity instance repository. They are null until
 * injection runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;

public final class WorkoutHistoryPresenter {
    public WorkoutHistoryRepository repository;
    public PlanInstanceStore planDataMapper;
    public ActivityInstanceRepository activityDataMapper;
}
