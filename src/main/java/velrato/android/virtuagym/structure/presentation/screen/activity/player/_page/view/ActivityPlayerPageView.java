/*
 * Contract between the player page presenter and its fragment. The getters expose the page's
 * activity ids, and the other methods let the presenter drive screen wake, metadata display, video
 * and metadata binding, and the pause dialog. Tooltip access comes through the inherited
 * TooltipProvider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public interface ActivityPlayerPageView extends TooltipManager.TooltipProvider {

    long getActivityLocalId();

    long getActivityDefinitionRemoteId();

    void showMetadata();

    void hideMetadata();

    void keepScreenOn();

    void allowScreenOff();

    void loadActivityInfo(WorkoutSession activityInfo);

    void setVideoInfo(WorkoutSession consolidatedWorkoutInstance);

    void setMetadataInfo(WorkoutSession consolidatedWorkoutInstance);

    void showPauseDialog(int duration, String activityTitle, String nextActivityTitle, String nextActivityThumbnailUrl, WorkoutPauseDialog.DismissListener dismissListener);

}
