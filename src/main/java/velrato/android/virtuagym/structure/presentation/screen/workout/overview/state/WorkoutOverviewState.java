/*
 * Holds a UserProfile in settings, assigned by its members injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.state;

import velrato.android.common.structure.domain.UserProfile;

public final class WorkoutOverviewState {

    UserProfile settings;

}
