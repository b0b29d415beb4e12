/*
 * Holds the workout loader and activity-instance repository that the detail page presenter reaches
 * through; PageInteractorMembersInjector fills both public fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

public final class PageInteractor {
    public WorkoutLoader activity;
    public ActivityInstanceRepository repository;
}
