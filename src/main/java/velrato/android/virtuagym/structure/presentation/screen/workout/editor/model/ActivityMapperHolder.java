/*
 * Holds an ActivityInstanceRepository in a public field that its members injector assigns after
 * construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

public final class ActivityMapperHolder {
    public ActivityInstanceRepository activityMapper;
}
