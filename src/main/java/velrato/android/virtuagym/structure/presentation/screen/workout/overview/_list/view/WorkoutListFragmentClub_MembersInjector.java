/*
 * Fills WorkoutListFragmentClub's fields. injectMembers runs the WorkoutListFragment supertype
 * injector, then assigns adapter, presenter and tracker, calling each provider's get on every
 * injection. The constructor is private, so create is the only way to build one.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPlanListPresenter;

import javax.inject.Provider;

public final class WorkoutListFragmentClub_MembersInjector implements MembersInjector<WorkoutListFragmentClub> {
  private final MembersInjector<WorkoutListFragment> supertypeInjector;
  private final Provider<WorkoutListAdapter> adapterProvider;
  private final Provider<WorkoutPlanListPresenter> presenterProvider;
  private final Provider<AnalyticsLogger> trackerProvider;

  private WorkoutListFragmentClub_MembersInjector(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<WorkoutListAdapter> adapterProvider, Provider<WorkoutPlanListPresenter> presenterProvider, Provider<AnalyticsLogger> trackerProvider) {  
    // These asserts only check when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(WorkoutListFragmentClub instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so the base part of the fragment is filled before adapter, presenter and
    // tracker.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<WorkoutListFragmentClub> create(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<WorkoutListAdapter> adapterProvider, Provider<WorkoutPlanListPresenter> presenterProvider, Provider<AnalyticsLogger> trackerProvider) {    return new WorkoutListFragmentClub_MembersInjector(supertypeInjector, adapterProvider, presenterProvider, trackerProvider);
  }


}
