/*
 * Dagger factory for PlanAndActivitiesSyncTask. Each get() constructs a new task and injects its
 * four child sync tasks before returning it, because createSyncObservable dereferences those
 * fields as soon as the returned Single is subscribed.
 */
package velrato.android.common.structure.domain.sync.planactivities;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanAndActivitiesSyncTaskFactory implements Factory<PlanAndActivitiesSyncTask> {
  private final MembersInjector<PlanAndActivitiesSyncTask> membersInjector;

  @Override
  public PlanAndActivitiesSyncTask get() {
    PlanAndActivitiesSyncTask instance = new PlanAndActivitiesSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanAndActivitiesSyncTaskFactory(MembersInjector<PlanAndActivitiesSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanAndActivitiesSyncTask> create(
      MembersInjector<PlanAndActivitiesSyncTask> membersInjector) {
    return new PlanAndActivitiesSyncTaskFactory(membersInjector);
  }
}
