package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Func1;

/**
 * Stores the loaded activity and continues with loading the plan definition it refers to.
 */
public final class LoadPlanDefinitionFunction implements Func1 {
    final ActivityLoader loader;

    public LoadPlanDefinitionFunction(ActivityLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call(Object o) {
        WorkoutSession activity = (WorkoutSession) o;
        // The plan is looked up by its local id (set on every activity of a plan, synced or not);
        // unboxing a null Long throws NullPointerException.
        Long planId = activity.session.planDefinitionLocalId;
        // Kept here because the next step only receives the plan definition.
        loader.activity = activity;
        return loader.activityTable.getPlanById(planId.longValue());
    }
}
