/*
 * Contract that the planner presenter and its actions use to read the flow arguments and drive the
 * screen. ActivityPlannerPageFragment implements it by reading its argument bundles and delegating
 * to its video, metadata and button views.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public interface ActivityPlannerPageView {
    boolean isWorkoutFlow();
    long getActivityDefinitionRemoteId();
    DateTime getDay();
    long getPlanDefinitionLocalId();
    int getPlanDefinitionDayId();
    void showVideo(WorkoutSession activityInWorkout);
    void showMetadata(WorkoutSession workoutSession);
    void setAddButtonText(String string);
    void collapseMetadata();
    void expandMetadata();
    void finishWithResult();
}
