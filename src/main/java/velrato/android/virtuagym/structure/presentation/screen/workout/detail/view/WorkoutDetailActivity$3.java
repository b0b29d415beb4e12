package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutDetailMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Click handler for the FAB menu button. It always dismisses the FAB tooltip first, then branches
 * on whether the loaded workout has multiple rounds.
 */
final class WorkoutDetailActivity$3 implements View.OnClickListener {
    final WorkoutDetailActivity activity;

    WorkoutDetailActivity$3(WorkoutDetailActivity workoutDetailActivity) {
        this.activity = workoutDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        WorkoutDetailPresenter workoutDetailPresenter = this.activity.presenter;
        TooltipManager tooltipManager = workoutDetailPresenter.tooltipPresenter;
        tooltipManager.dismiss("workout_detail_fab");
        // Needs a finished load, because presenter.result is read without a null check.
        WorkoutDetailMapper.WorkoutDetailData workoutDetailData = workoutDetailPresenter.result;
        if (workoutDetailData.hasMultipleRounds) {
            // Workouts with multiple rounds show the workout info and never reach onDeleteClicked.
            workoutDetailPresenter.showWorkoutInfo();
            return;
        }
        WorkoutDetailView workoutDetailView = workoutDetailPresenter.view;
        workoutDetailView.onDeleteClicked();
    }
}
