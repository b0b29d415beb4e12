/*
 * Dagger factory whose get creates a FoodPlanSyncTask and then injects it, including the fields it
 * inherits from SyncTask, through the given MembersInjector.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FoodPlanSyncTaskFactory implements Factory<FoodPlanSyncTask> {
  private final MembersInjector<FoodPlanSyncTask> membersInjector;

  @Override
  public FoodPlanSyncTask get() {
    FoodPlanSyncTask instance = new FoodPlanSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPlanSyncTaskFactory(MembersInjector<FoodPlanSyncTask> membersInjector) {
    super();
    // Checked only when assertions are enabled; otherwise a null injector fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodPlanSyncTask> create(MembersInjector<FoodPlanSyncTask> membersInjector) {
    return new FoodPlanSyncTaskFactory(membersInjector);
  }
}
