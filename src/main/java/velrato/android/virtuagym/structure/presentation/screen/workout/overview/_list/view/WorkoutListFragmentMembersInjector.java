/*
 * Fills the injectable fields of a WorkoutListFragment: injectMembers first hands the instance to
 * the injector for the Fragment base class, then sets navigator from its provider. Instances come
 * only from create, since the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class WorkoutListFragmentMembersInjector implements MembersInjector<WorkoutListFragment> {
    private final MembersInjector<Fragment> parentInjector;
    private final Provider<Navigator> navigatorProvider;
    
    @Override
    public void injectMembers(WorkoutListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class injector runs before the subclass field is set, so inherited fields are
        // filled first on every injection.
        parentInjector.injectMembers(instance);
        instance.navigator = navigatorProvider.get();
    }
    
    private WorkoutListFragmentMembersInjector(
        MembersInjector<Fragment> parentInjector,
        Provider<Navigator> navigatorProvider) {  
        // These asserts check only when assertions are enabled; otherwise a null provider is kept
        // and fails at the first injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<WorkoutListFragment> create(
        MembersInjector<Fragment> parentInjector,
        Provider<Navigator> navigatorProvider) {  
        return new WorkoutListFragmentMembersInjector(parentInjector, navigatorProvider);
    }

}
