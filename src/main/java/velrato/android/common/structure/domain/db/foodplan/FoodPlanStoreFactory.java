/*
 * Dagger factory for FoodPlanStore: get creates a new instance with the no-argument constructor,
 * passes it through the members injector, and returns it. Each call yields a separate, injected
 * object.
 */
package velrato.android.common.structure.domain.db.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanStoreFactory
    implements Factory<FoodPlanStore> {
  private final MembersInjector<FoodPlanStore> foodPlanStoreMembersInjector;

  @Override
  public final FoodPlanStore get() {
    FoodPlanStore instance = new FoodPlanStore();
    foodPlanStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPlanStoreFactory(MembersInjector<FoodPlanStore> foodPlanStoreMembersInjector) {
    // Checked only when Java assertions are on; create is the only way to build this factory.
    assert foodPlanStoreMembersInjector != null;
    this.foodPlanStoreMembersInjector = foodPlanStoreMembersInjector;
  }

  public static Factory<FoodPlanStore> create(
      MembersInjector<FoodPlanStore> foodPlanStoreMembersInjector) {
    return new FoodPlanStoreFactory(foodPlanStoreMembersInjector);
  }
}
