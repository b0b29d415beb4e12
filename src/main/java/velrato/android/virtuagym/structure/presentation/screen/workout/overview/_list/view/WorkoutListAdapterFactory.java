/*
 * Supplies WorkoutListAdapter for dependency injection: get builds an adapter with the no-argument
 * constructor, then passes it to the members injector to fill its injected fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class WorkoutListAdapterFactory implements Factory<WorkoutListAdapter> {
  private final MembersInjector<WorkoutListAdapter> workoutListAdapterMembersInjector;
  private WorkoutListAdapterFactory(MembersInjector<WorkoutListAdapter> workoutListAdapterMembersInjector) {  
    // This assert only checks when Java assertions are enabled.
    assert workoutListAdapterMembersInjector != null;
    this.workoutListAdapterMembersInjector = workoutListAdapterMembersInjector;
  }

  @Override
  public WorkoutListAdapter get()  {
    // Each call to get returns a new adapter.
    WorkoutListAdapter instance = new WorkoutListAdapter();
    workoutListAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutListAdapter> create(MembersInjector<WorkoutListAdapter> workoutListAdapterMembersInjector) {    return new WorkoutListAdapterFactory(workoutListAdapterMembersInjector);
  }


}
