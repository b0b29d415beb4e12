package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.app.Dialog;

import java.util.ArrayList;

import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

/**
 * What ActivityPlayerPresenter and its actions call on the player screen.
 */
public interface ActivityPlayerView {
    /**
     * Position, in the list of loaded activities, of the activity the player opens at.
     */
    int getStartingIndex();

    void setToolbarTitle(String title);

    void enableInstructions();

    void disableInstructions();

    void showDialog(Dialog dialog);

    ArrayList<TooltipState> getTooltips();

    void showWorkoutCompleted(int totalWork, int totalCalories, WorkoutCompleted.WorkoutCompletedListener listener);
}
