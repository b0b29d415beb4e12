/*
 * Serves as the flatMap step that UsedPlanDefinitionsMapper chains after the local lookup of one
 * plan definition. When the lookup yields null, it saves the captured definition through
 * TrainingPlanDb.savePlan. Otherwise it emits 0 without writing anything, so definitions that are
 * already stored are not saved twice.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

final class UsedPlanDefinitionCallback implements rx.functions.Func1 {

    final DownloadUsedPlanDefinitions.UsedPlanDefinitionsMapper mapper;
    final PlanDefinition planDefinition;

    UsedPlanDefinitionCallback(DownloadUsedPlanDefinitions.UsedPlanDefinitionsMapper mapper_p, PlanDefinition plan_p) {
        mapper = mapper_p;
        planDefinition = plan_p;
    }

    @Override public Object call(Object plan) {
        PlanDefinition existingPlan = (PlanDefinition) plan;
        // A null result from the lookup means no local plan has this serverId.
        if (existingPlan == null) {
            return TrainingPlanDb.savePlan(planDefinition);
        } else {
            return rx.internal.util.ScalarSynchronousSingle.create(0);
        }
    }
}
