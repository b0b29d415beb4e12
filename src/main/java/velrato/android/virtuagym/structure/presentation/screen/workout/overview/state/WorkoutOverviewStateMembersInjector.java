/*
 * Sets the settings field of a WorkoutOverviewState from a UserProfile provider;
 * WorkoutOverviewStateFactory calls it right after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.state;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

public final class WorkoutOverviewStateMembersInjector implements MembersInjector<WorkoutOverviewState> {
    private final Provider<UserProfile> settingsProvider;
    
    @Override
    public void injectMembers(WorkoutOverviewState instance) {
        // A null instance fails here before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get runs on each injection, so two states share one UserProfile only if the provider
        // returns the same object.
        instance.settings = settingsProvider.get();
    }
    
    private WorkoutOverviewStateMembersInjector(Provider<UserProfile> settingsProvider) {  
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<WorkoutOverviewState> create(Provider<UserProfile> settingsProvider) {  
        return new WorkoutOverviewStateMembersInjector(settingsProvider);
    }

}
