/*
 * Fills the three package-private fields of an UnsyncedFoodPlanUploadAction from Dagger providers:
 * the food plan API, the database query object and the store. Each injectMembers call asks every
 * provider for a value, so sharing depends on how each is bound. The action uses the API and query
 * object when subscribed, so injection must finish first.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApi;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDb;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;

@SuppressWarnings({"unchecked", "rawtypes"})
public  final class UnsyncedFoodPlanUploadActionMembersInjector implements MembersInjector<UnsyncedFoodPlanUploadAction> {
  private final Provider<FoodPlanApi> foodPlanApiProvider;
  private final Provider<FoodPlanDb> foodPlanQueryProvider;
  private final Provider<FoodPlanStore> foodPlanStoreProvider;

  @Override
  public void injectMembers(UnsyncedFoodPlanUploadAction minstance) {
    // A null target is rejected here with a clear message instead of failing on the first field
    // write.
    if (minstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    minstance.foodPlanApi = foodPlanApiProvider.get();
    minstance.foodPlanQuery = foodPlanQueryProvider.get();
    minstance.foodPlanStore = foodPlanStoreProvider.get();
  }

  private UnsyncedFoodPlanUploadActionMembersInjector(Provider<FoodPlanApi> foodPlanApiProvider, Provider<FoodPlanDb> foodPlanQueryProvider, Provider<FoodPlanStore> foodPlanStoreProvider) {
    super();
    // These checks run only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injectMembers calls it.
    assert foodPlanApiProvider != null;
    this.foodPlanApiProvider = foodPlanApiProvider;
    assert foodPlanQueryProvider != null;
    this.foodPlanQueryProvider = foodPlanQueryProvider;
    assert foodPlanStoreProvider != null;
    this.foodPlanStoreProvider = foodPlanStoreProvider;
  }

  public static MembersInjector<UnsyncedFoodPlanUploadAction> create(Provider<FoodPlanApi> foodPlanApiProvider, Provider<FoodPlanDb> foodPlanQueryProvider, Provider<FoodPlanStore> foodPlanStoreProvider) {
    return new UnsyncedFoodPlanUploadActionMembersInjector(foodPlanApiProvider, foodPlanQueryProvider, foodPlanStoreProvider);
  }
}
