/*
 * Screen operations for the history flow; WorkoutHistoryActivity implements them by toggling
 * views, refreshing the adapter and showing a delete dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;

import java.util.List;

public interface WorkoutHistoryView {
    void showLoading();
    void hideLoading();
    void showContent();
    void hideContent();
    void showHistory(List<WorkoutSummary> historyItems);
    void showDeleteConfirmation(WorkoutSummary workoutSummary);
}
