/*
 * Fills the dependency fields of an ActivityDetailLoader. Each injectMembers call asks the two
 * providers for a WorkoutLoader and an ActivityInstanceRepository and assigns them to
 * activityDetailSource and activityDetailStore. activityDetail is left as it was. The constructor
 * is private, so instances come only from create().
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class ActivityDetailLoaderMembersInjector implements MembersInjector<ActivityDetailLoader> {
  private final Provider<WorkoutLoader> repository;
  private final Provider<ActivityInstanceRepository> database;
  
  @Override public final void injectMembers(ActivityDetailLoader instance) {
    // A null target is rejected with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.activityDetailSource = repository.get();
    instance.activityDetailStore = database.get();
    
  }

  private ActivityDetailLoaderMembersInjector(Provider<WorkoutLoader> repository,Provider<ActivityInstanceRepository> database) {  assert repository != null;
    this.repository = repository;
  assert database != null;
    this.database = database;
  }

  public static MembersInjector<ActivityDetailLoader> create(Provider<WorkoutLoader> repository,Provider<ActivityInstanceRepository> database) {    return new ActivityDetailLoaderMembersInjector(
        repository, database);
  }
}
