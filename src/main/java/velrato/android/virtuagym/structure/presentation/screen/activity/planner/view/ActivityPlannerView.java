/*
 * Callbacks the planner load uses to update the screen, plus the activity definition id it reads
 * back; ActivityPlannerActivity implements it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;

import java.util.List;

public interface ActivityPlannerView {

    void setToolbarTitle(String title);

    void showMuscleGroupsDialog(List<ActivityMuscleGroup> muscleGroups);

    void enableInstructions();

    void disableInstructions();

    long getActivityDefinitionId();

}
