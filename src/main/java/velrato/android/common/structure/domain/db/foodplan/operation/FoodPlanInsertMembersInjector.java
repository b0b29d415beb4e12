/*
 * Fills a FoodPlanInsert's injectable fields. The InsertOperation<FoodPlan> superclass injector
 * runs first, then foodPlanMapper is taken from its provider. Objects of this class are made only
 * through create.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

public final class FoodPlanInsertMembersInjector
    implements MembersInjector<FoodPlanInsert> {
  private final MembersInjector<InsertOperation<FoodPlan>> supertypeInjector;
  private final Provider<FoodPlanMapper> foodPlanMapperProvider;

  @Override
  public final void injectMembers(FoodPlanInsert instance) {
    // A null target fails with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the superclass injector first keeps the base-to-derived order.
    supertypeInjector.injectMembers(instance);
    instance.foodPlanMapper = foodPlanMapperProvider.get();
  }

  private FoodPlanInsertMembersInjector(
      MembersInjector<InsertOperation<FoodPlan>> supertypeInjector,
      Provider<FoodPlanMapper> foodPlanMapperProvider) {
    // These asserts run only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert foodPlanMapperProvider != null;
    this.foodPlanMapperProvider = foodPlanMapperProvider;
  }

  public static MembersInjector<FoodPlanInsert> create(
      MembersInjector<InsertOperation<FoodPlan>> supertypeInjector,
      Provider<FoodPlanMapper> foodPlanMapperProvider) {
    return new FoodPlanInsertMembersInjector(supertypeInjector, foodPlanMapperProvider);
  }
}
