/*
 * Shared state for loading one activity page: three injected data sources plus the two results of
 * the load chain. The chain's functions write activity first and workout second. The page's
 * add-workout handling reads workout, which stays null until the plan has loaded.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import javax.inject.Inject;

/**
 * Holds the activity shown on the page and the plan definition it belongs to.
 */
public final class ActivityLoader {
    @Inject
    public WorkoutLoader repository;
    @Inject
    ActivityInstanceRepository database;
    @Inject
    PlanQuery activityTable;

    public PlanDefinition workout;
    WorkoutSession activity;

    @Inject
    public ActivityLoader() {
    }
}
