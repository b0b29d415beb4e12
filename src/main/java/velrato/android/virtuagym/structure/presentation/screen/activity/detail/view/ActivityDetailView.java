/*
 * Contract between the presenter and the screen: setting the title, showing instructions dialogs
 * with or without a subtitle, toggling the instructions menu, and returning the two ids the screen
 * was opened with.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;

import java.util.List;

public interface ActivityDetailView {

    void setActionBarTitle(String title);
    void showInstructions(List<ActivityMuscleGroup> list);
    void showInstructionsWithSubtitle(List<ActivityMuscleGroup> list, String subtitle);
    void showInstructionsMenu();
    void hideInstructionsMenu();

    long getActivityLocalId();
    long getActivityDefinitionRemoteId();
}
