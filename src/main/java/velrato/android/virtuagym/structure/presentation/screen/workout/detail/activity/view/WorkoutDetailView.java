/*
 * Lets the presenter side drive the detail screen: set the title, show instructions with or
 * without a note title, toggle the instructions menu item, and read the activity's ids.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;

import java.util.List;

public interface WorkoutDetailView {

    void setActionBarTitle(String title);
    void showInstructionsWithTitle(List<ActivityMuscleGroup> instructions, String title);
    void showInstructions(List<ActivityMuscleGroup> instructions);

    void showInstructionsMenu();
    void hideInstructionsMenu();

    long getActivityLocalId();
    long getActivityDefinitionId();

}
