/*
 * Dagger factory for FoodPlanDb: each get call constructs a new FoodPlanDb and runs the members
 * injector on it before returning it. Returned instances therefore already have their mapper set.
 */
package velrato.android.common.structure.domain.db.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanDbFactory
    implements Factory<FoodPlanDb> {
  private final MembersInjector<FoodPlanDb> foodPlanDbMembersInjector;

  @Override
  public final FoodPlanDb get() {
    FoodPlanDb instance = new FoodPlanDb();
    foodPlanDbMembersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPlanDbFactory(MembersInjector<FoodPlanDb> foodPlanDbMembersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector shows up
    // later in get.
    assert foodPlanDbMembersInjector != null;
    this.foodPlanDbMembersInjector = foodPlanDbMembersInjector;
  }

  public static Factory<FoodPlanDb> create(
      MembersInjector<FoodPlanDb> foodPlanDbMembersInjector) {
    return new FoodPlanDbFactory(foodPlanDbMembersInjector);
  }
}
