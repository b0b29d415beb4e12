/*
 * Holds a WorkoutHistoryRepository in a public field that WorkoutHistoryHolderMembersInjector
 * fills and CurrentWorkoutPlanPresenter reads.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model;

import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;

public final class WorkoutHistoryHolder {
    public WorkoutHistoryRepository repository;
}
