package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import javax.inject.Inject;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

/**
 * Data sources of the activity planner and the activity definition loaded from them.
 */
public final class PlannerRepositories {

    /**
     * Filled only when this object is created through PlannerRepositoriesFactory; plain
     * construction leaves both repositories null.
     */
    @Inject
    public ActivityDefinitionProvider activityDefinitionRepository;
    @Inject
    public InstructionQuery instructionQuery;

    /**
     * Stays null until the planner load in ActivityPlannerActivity.onCreate completes; the
     * instructions menu item stays hidden until then.
     */
    public ActivityDefinition activityDefinition;
}
