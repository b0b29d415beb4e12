/*
 * Fills a FoodPlanDb's injectable fields. The DbBase superclass injector runs first, then
 * foodPlanMapper is set from its provider. queryList relies on that mapper to turn cursors into
 * plans.
 */
package velrato.android.common.structure.domain.db.foodplan;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

public final class FoodPlanDbMembersInjector
    implements MembersInjector<FoodPlanDb> {
  private final MembersInjector<DbBase> supertypeInjector;
  private final Provider<FoodPlanMapper> foodPlanMapperProvider;

  @Override
  public final void injectMembers(FoodPlanDb instance) {
    // Rejects a null target with a NullPointerException before touching either injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, so the DbBase part is set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.foodPlanMapper = foodPlanMapperProvider.get();
  }

  private FoodPlanDbMembersInjector(
      MembersInjector<DbBase> supertypeInjector,
      Provider<FoodPlanMapper> foodPlanMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert foodPlanMapperProvider != null;
    this.foodPlanMapperProvider = foodPlanMapperProvider;
  }

  public static MembersInjector<FoodPlanDb> create(
      MembersInjector<DbBase> supertypeInjector,
      Provider<FoodPlanMapper> foodPlanMapperProvider) {
    return new FoodPlanDbMembersInjector(supertypeInjector, foodPlanMapperProvider);
  }
}
