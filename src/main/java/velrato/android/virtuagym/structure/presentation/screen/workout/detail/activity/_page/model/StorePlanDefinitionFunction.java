/*
 * Mapping step that runs after the plan lookup. It relies on LoadPlanDefinitionFunction having
 * already set loader.activity; otherwise null reaches the next stage. Writing loader.workout here
 * is what lets the add-workout button open its dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.functions.Func1;

/**
 * Stores the loaded plan definition and emits the previously loaded activity.
 */
public final class StorePlanDefinitionFunction implements Func1 {
    final ActivityLoader loader;

    public StorePlanDefinitionFunction(ActivityLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call(Object o) {
        PlanDefinition workout = (PlanDefinition) o;
        loader.workout = workout;
        return loader.activity;
    }
}
