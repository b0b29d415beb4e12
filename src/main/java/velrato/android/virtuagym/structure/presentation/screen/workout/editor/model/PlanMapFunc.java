/*
 * Rx map function that, whatever value it receives, returns PlanDefinitionMapper.toContentValues
 * applied to the PlanDefinition captured at construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

public final class PlanMapFunc<T, R> implements rx.functions.Func1 {
    final PlanDefinition planDefinition;
    final WorkoutPlanInteractor interactor;

    @Override
    public Object call(Object objIn) {
        // The definition is read at call time, so changes made to it after construction are
        // reflected.
        return PlanDefinitionMapper.toContentValues(planDefinition);
    }

    public PlanMapFunc(WorkoutPlanInteractor workoutplaninteractor, PlanDefinition plandefinition) {
        interactor = workoutplaninteractor;
        planDefinition = plandefinition;
    }
}
