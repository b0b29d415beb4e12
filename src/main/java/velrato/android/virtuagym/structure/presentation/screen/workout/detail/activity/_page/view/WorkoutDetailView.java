/*
 * Operations the presenter-side classes call on the activity page, implemented by
 * WorkoutDetailActivityPageFragment. ShowActivityAction uses showVideo and showMetadata, and the
 * fragment itself calls the rest through presenter.view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public interface WorkoutDetailView {
    void showAddWorkoutDialog(PlanDefinition workout, DateTime dateTime);

    long getActivityLocalId();

    DateTime getSelectedDate();

    void showVideo(WorkoutSession workoutSession);

    void showMetadata(WorkoutSession workoutSession);

    void clearMetadata();

    void initMetadataView();
}
