/*
 * Fills the two package-private fields of a FoodPlanDownloadAction, the food plan API and store,
 * from Dagger providers. Each injectMembers call asks both providers for a value, so sharing
 * depends on how they are bound.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApi;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;

@SuppressWarnings({"unchecked", "rawtypes"})
public  final class FoodPlanDownloadActionMembersInjector implements MembersInjector<FoodPlanDownloadAction> {
  private final Provider<FoodPlanApi> foodPlanApiProvider;
  private final Provider<FoodPlanStore> foodPlanStoreProvider;

  @Override
  public void injectMembers(FoodPlanDownloadAction minstance) {
    // A null target is rejected here with a clear message instead of failing on the first field
    // write.
    if (minstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    minstance.foodPlanApi = foodPlanApiProvider.get();
    minstance.foodPlanStore = foodPlanStoreProvider.get();
  }

  private FoodPlanDownloadActionMembersInjector(Provider<FoodPlanApi> foodPlanApiProvider, Provider<FoodPlanStore> foodPlanStoreProvider) {
    super();
    // These checks run only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injectMembers calls it.
    assert foodPlanApiProvider != null;
    this.foodPlanApiProvider = foodPlanApiProvider;
    assert foodPlanStoreProvider != null;
    this.foodPlanStoreProvider = foodPlanStoreProvider;
  }

  public static MembersInjector<FoodPlanDownloadAction> create(Provider<FoodPlanApi> foodPlanApiProvider, Provider<FoodPlanStore> foodPlanStoreProvider) {
    return new FoodPlanDownloadActionMembersInjector(foodPlanApiProvider, foodPlanStoreProvider);
  }
}
