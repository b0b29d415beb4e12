package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

/**
 * Injects WorkoutListFragment's own field after delegating to the Fragment-level injector.
 */
public final class WorkoutListFragmentMembersInjector implements MembersInjector<WorkoutListFragment> {
    private final MembersInjector<Fragment> parentInjector;
    private final Provider<Navigator> activityProvider;
    
    @Override
    public void injectMembers(WorkoutListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        instance.navigator = activityProvider.get();
    }
    
    private WorkoutListFragmentMembersInjector(
        MembersInjector<Fragment> parentInjector,
        Provider<Navigator> activityProvider) {  
        // Checked only when assertions are enabled; a null provider otherwise fails on first
        // injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static MembersInjector<WorkoutListFragment> create(
        MembersInjector<Fragment> parentInjector,
        Provider<Navigator> activityProvider) {  
        return new WorkoutListFragmentMembersInjector(parentInjector, activityProvider);
    }

}
