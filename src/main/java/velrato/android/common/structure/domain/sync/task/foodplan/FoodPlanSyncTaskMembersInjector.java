/*
 * Injects a FoodPlanSyncTask in two steps: first the fields it inherits from SyncTask through that
 * class's own injector, then its download and upload actions from Dagger providers. Each call asks
 * each provider for a value, so the task gets whatever instances those bindings supply. The task
 * reads both actions only when its Single is subscribed, so injection must finish first.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.sync.task.SyncTask;

@SuppressWarnings({"unchecked", "rawtypes"})
public  final class FoodPlanSyncTaskMembersInjector implements MembersInjector<FoodPlanSyncTask> {
  private final MembersInjector<SyncTask> syncTaskInjector;
  private final Provider<FoodPlanDownloadAction> planDownloadActionProvider;
  private final Provider<UnsyncedFoodPlanUploadAction> unsyncedPlanActionProvider;

  @Override
  public void injectMembers(FoodPlanSyncTask minstance) {
    if (minstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited SyncTask fields are filled before this class's own fields.
    syncTaskInjector.injectMembers(minstance);
    minstance.planDownloadAction = planDownloadActionProvider.get();
    minstance.unsyncedPlanAction = unsyncedPlanActionProvider.get();
  }

  private FoodPlanSyncTaskMembersInjector(MembersInjector<SyncTask> syncTaskInjector, Provider<FoodPlanDownloadAction> planDownloadActionProvider, Provider<UnsyncedFoodPlanUploadAction> unsyncedPlanActionProvider) {
    super();
    // These checks run only when assertions are enabled, so a null dependency may otherwise go
    // unnoticed until injectMembers uses it.
    assert syncTaskInjector != null;
    this.syncTaskInjector = syncTaskInjector;
    assert planDownloadActionProvider != null;
    this.planDownloadActionProvider = planDownloadActionProvider;
    assert unsyncedPlanActionProvider != null;
    this.unsyncedPlanActionProvider = unsyncedPlanActionProvider;
  }

  public static MembersInjector<FoodPlanSyncTask> create(MembersInjector<SyncTask> syncTaskInjector, Provider<FoodPlanDownloadAction> planDownloadActionProvider, Provider<UnsyncedFoodPlanUploadAction> unsyncedPlanActionProvider) {
    return new FoodPlanSyncTaskMembersInjector(syncTaskInjector, planDownloadActionProvider, unsyncedPlanActionProvider);
  }
}
