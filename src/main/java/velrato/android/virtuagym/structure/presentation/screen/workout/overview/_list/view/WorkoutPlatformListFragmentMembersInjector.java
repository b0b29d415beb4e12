/*
 * Fills a WorkoutPlatformListFragment. The WorkoutListFragment injector runs first for the
 * inherited fields, then the adapter, presenter and analytics logger each come from their own
 * provider. The fragment reads analyticsLogger in onCreate straight after injection, so all fields
 * must be set by the time injectMembers returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutLibraryListPresenter;

import javax.inject.Provider;

public final class WorkoutPlatformListFragmentMembersInjector implements MembersInjector<WorkoutPlatformListFragment> {
    private final MembersInjector<WorkoutListFragment> parentInjector;
    private final Provider<WorkoutListAdapter> workoutListAdapterProvider;
    private final Provider<WorkoutLibraryListPresenter> listPresenterProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    
    @Override
    public void injectMembers(WorkoutPlatformListFragment instance) {
        // A null instance fails here with a clear message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // get is called on every injection, so whether two fragments share an adapter, presenter
        // or logger depends on how each provider is scoped.
        instance.overviewState = workoutListAdapterProvider.get();
        instance.listPresenter = listPresenterProvider.get();
        instance.analyticsLogger = analyticsLoggerProvider.get();
    }
    
    private WorkoutPlatformListFragmentMembersInjector(
        MembersInjector<WorkoutListFragment> parentInjector,
        Provider<WorkoutListAdapter> workoutListAdapterProvider,
        Provider<WorkoutLibraryListPresenter> listPresenterProvider,
        Provider<AnalyticsLogger> analyticsLoggerProvider) {  
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert workoutListAdapterProvider != null;
        this.workoutListAdapterProvider = workoutListAdapterProvider;
        assert listPresenterProvider != null;
        this.listPresenterProvider = listPresenterProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Every parameter has a distinct type, so passing the providers in the wrong order fails to
     * compile instead of assigning the wrong field.
     */
    public static MembersInjector<WorkoutPlatformListFragment> create(
        MembersInjector<WorkoutListFragment> parentInjector,
        Provider<WorkoutListAdapter> workoutListAdapterProvider,
        Provider<WorkoutLibraryListPresenter> listPresenterProvider,
        Provider<AnalyticsLogger> analyticsLoggerProvider) {  
        return new WorkoutPlatformListFragmentMembersInjector(parentInjector, workoutListAdapterProvider, listPresenterProvider, analyticsLoggerProvider);
    }

}
