/*
 * Fills a PlanAndActivitiesSyncTask with the four child sync tasks it concatenates. It first runs
 * the SyncTask injector for inherited fields, then asks each provider for one task.
 * PlanAndActivitiesSyncTaskFactory calls it right after construction. If any of the four fields
 * stays null, subscribing to the task fails when its subscriber builds the child observables.
 */
package velrato.android.common.structure.domain.sync.planactivities;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.activityheartrate.ActivityHeartRateSyncTask;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTask;

import javax.inject.Provider;

public final class PlanAndActivitiesSyncTaskMembersInjector implements MembersInjector<PlanAndActivitiesSyncTask> {
  private final MembersInjector<SyncTask> superMembersInjector;
  private final Provider<PlanDefinitionSyncTask> planSyncProvider;
  private final Provider<PlanInstanceSyncTask> activitySyncProvider;
  private final Provider<ActivitySyncTask> activityDataSyncProvider;
  private final Provider<ActivityHeartRateSyncTask> activityStoreProvider;

  @Override
  public void injectMembers(PlanAndActivitiesSyncTask instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are set before the subclass fields, and each provider is asked
    // again on every call.
    superMembersInjector.injectMembers(instance);
    instance.planSync = planSyncProvider.get();
    instance.activitySync = activitySyncProvider.get();
    instance.activityDataSync = activityDataSyncProvider.get();
    // activityStore receives the ActivityHeartRateSyncTask, which is the last source in the
    // concatenation, despite its field name.
    instance.activityStore = activityStoreProvider.get();
  }

  private PlanAndActivitiesSyncTaskMembersInjector(
      MembersInjector<SyncTask> superMembersInjector,
      Provider<PlanDefinitionSyncTask> planSyncProvider,
      Provider<PlanInstanceSyncTask> activitySyncProvider,
      Provider<ActivitySyncTask> activityDataSyncProvider,
      Provider<ActivityHeartRateSyncTask> activityStoreProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert planSyncProvider != null;
    this.planSyncProvider = planSyncProvider;
    assert activitySyncProvider != null;
    this.activitySyncProvider = activitySyncProvider;
    assert activityDataSyncProvider != null;
    this.activityDataSyncProvider = activityDataSyncProvider;
    assert activityStoreProvider != null;
    this.activityStoreProvider = activityStoreProvider;
  }

  public static MembersInjector<PlanAndActivitiesSyncTask> create(
      MembersInjector<SyncTask> superMembersInjector,
      Provider<PlanDefinitionSyncTask> planSyncProvider,
      Provider<PlanInstanceSyncTask> activitySyncProvider,
      Provider<ActivitySyncTask> activityDataSyncProvider,
      Provider<ActivityHeartRateSyncTask> activityStoreProvider) {
    return new PlanAndActivitiesSyncTaskMembersInjector(superMembersInjector, planSyncProvider, activitySyncProvider, activityDataSyncProvider, activityStoreProvider);
  }
}
