/*
 * Rx action that sums work and calories over all of the presenter's activities and shows the
 * workout-completed view. Work comes from the static WorkoutCalorieCalculator.totalWork, and
 * calories come from the injected model. Dismissing that view finishes the screen through
 * WorkoutCompletedNavigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import rx.functions.Action1;

public final class UpdateTotalsAction<T> implements Action1 {
    final ActivityPlayerPresenter presenter;

    public UpdateTotalsAction(ActivityPlayerPresenter activityPlayerPresenter) {
        this.presenter = activityPlayerPresenter;
    }

    @Override
    public final void call(Object obj) {
        PlayerConfig playerConfig = this.presenter.workoutTotalsInteractor;
        if (playerConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workoutTotalsInteractor");
        }
        List<WorkoutSession> activities = this.presenter.activities;
        Intrinsics.checkParameterIsNotNull(activities, "activities");
        // Both running sums start at 0, so an empty activity list shows 0 work and 0 calories.
        Ref.IntRef work = new Ref.IntRef();
        work.element = 0;
        Ref.IntRef calories = new Ref.IntRef();
        calories.element = 0;
        // Each activity adds to both sums. For example, work of 10 and 20 with calories of 50 and
        // 30 gives totals of 30 and 80.
        for (WorkoutSession activityInfo : activities) {
            int workSoFar = work.element;
            if (playerConfig.model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            }
            work.element = workSoFar + WorkoutCalorieCalculator.totalWork(activityInfo);
            int caloriesSoFar = calories.element;
            WorkoutCalorieCalculator calorieCalculator = playerConfig.model;
            if (calorieCalculator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            }
            calories.element = calorieCalculator.calculateCalories(activityInfo) + caloriesSoFar;
        }
        // The Range pair carries work in start and calories in end; both are read back out below.
        PlayerConfig.Range range = new PlayerConfig.Range(work.element, calories.element);
        int workTotal = range.start;
        int calorieTotal = range.end;
        // Passed to the view so that dismissing the completed dialog closes the player.
        WorkoutCompleted.WorkoutCompletedListener workoutCompletedListener = (WorkoutCompleted.WorkoutCompletedListener) new WorkoutCompletedNavigator(this.presenter);
        ActivityPlayerView activityPlayerView = this.presenter.view;
        if (activityPlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        activityPlayerView.showWorkoutCompleted(workTotal, calorieTotal, workoutCompletedListener);
    }
}
